package frametest.com.myapplication.Sponcered;

/** Only a return type of ApiInterface: nothing reads its members. */
public class SponceredModel {
}
