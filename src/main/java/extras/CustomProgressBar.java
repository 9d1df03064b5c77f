package extras;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The app's loading indicator on form screens. */
public class CustomProgressBar extends ProgressBar {

   public CustomProgressBar(Context context) {
      super(context);
   }

   /**
    * This is the constructor inflation from XML calls.
    */
   public CustomProgressBar(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
