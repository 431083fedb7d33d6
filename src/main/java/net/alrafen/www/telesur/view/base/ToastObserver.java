/*
 * Shows each non-null string from an observed stream as a long toast in the given context; a null
 * value shows nothing.
 */
package net.alrafen.www.telesur.view.base;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

final class ToastObserver implements Observer<String> {

	final Context context;

	ToastObserver(Context context) {
		this.context = context;
	}

	@Override
	public final void onChanged(String it) {
		if (it != null) {
			Toast.makeText(this.context, it, Toast.LENGTH_LONG).show();
		}

	}
}
