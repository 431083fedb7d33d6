/*
 * Observer that shows each non-null string it receives as a long Toast in the given context.
 */
package net.alrafen.www.telesur.view.home;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

final class ToastObserver implements Observer<String> {
   final Context context;

   ToastObserver(Context context) {
      this.context = context;
   }

   @Override
   public final void onChanged(String message) {
      // A null value shows nothing. A repeated message shows again each time it is emitted.
      if (message != null) {
         Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
      }

   }
}
