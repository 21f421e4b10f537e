package frametest.com.myapplication.Utility;

/** Only a return type of ApiInterface: nothing reads its members. */
public class AppAdsModel {
}
