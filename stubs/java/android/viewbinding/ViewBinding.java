// Stands in for android.viewbinding.ViewBinding (the interface the data-binding runtime implements).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
