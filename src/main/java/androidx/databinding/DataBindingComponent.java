// The data-binding compiler generates this interface in every app (the runtime AAR only refers to it);
// it is empty when no binding adapter needs an instance.
package androidx.databinding;

public interface DataBindingComponent {
}
