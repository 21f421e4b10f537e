package androidx.databinding;

/** Written by hand as the Android Gradle plugin would generate it: the app binds no adapters. */
public interface DataBindingComponent {
}
