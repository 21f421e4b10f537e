package frametest.com.myapplication.ControllView.SeachModel;

/** Only a return type of ApiInterface: nothing reads its members. */
public class YTSearchModel {
}
