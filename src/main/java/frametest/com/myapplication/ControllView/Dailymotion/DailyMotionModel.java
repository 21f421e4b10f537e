package frametest.com.myapplication.ControllView.Dailymotion;

/** Only a return type of ApiInterface: nothing reads its members. */
public class DailyMotionModel {
}
