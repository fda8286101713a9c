package androidx.databinding;

/**
 * Written by the data binding compiler in a Gradle build: one getter per class with instance
 * @BindingAdapter methods. Every adapter of this app is static, so it is empty.
 */
public interface DataBindingComponent {
}
