package frametest.com.myapplication.LiveData;

import androidx.lifecycle.ViewModel;

/** The home screen's view model, made by MainActivity and handed to the home list. */
public class PostViewModel extends ViewModel {
}
