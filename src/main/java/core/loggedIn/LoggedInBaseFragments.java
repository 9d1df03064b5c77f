/*
 * Abstract base for logged-in screens on top of the permission fragment. Subclasses must supply
 * setExtra and scrollToTop, the attaching context is kept as the host when it implements
 * FragmentHost, and loading calls map onto the progress dialog.
 */
package core.loggedIn;

import android.content.Context;
import android.os.Bundle;

import com.example.AppConfigRecord;
import com.example.FragmentHost;
import com.welbevia.provider.welbevia_android_provider.core.base.BasePermissionFragment;

public abstract class LoggedInBaseFragments extends BasePermissionFragment {
   private FragmentHost parentHost;

   public abstract void setExtra(Bundle bundle);

   public abstract void scrollToTop();

   public void onAttach(Context context) {
      super.onAttach(context);
      // If the context is not a FragmentHost, parentHost is left unset.
      if (context instanceof FragmentHost) {
         this.parentHost = (FragmentHost) context;
      }

   }

   /**
    * Does nothing by default; subclasses can override it to react to a record.
    */
   public void handleEvent(AppConfigRecord record) {
   }

   /** The screen's loader (its progress dialog) while a load runs. */
   public void showLoading() {
      showProgressDialog();
   }

   public void stopLoading() {
      hideProgressDialog();
   }
}
