/*
 * An OnTouchListener that reports every touch as handled, so any view it is set on consumes all of
 * its touch events.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements android.view.View.OnTouchListener {
   public static final TouchConsumer INSTANCE = new TouchConsumer();

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      return true;
   }

   public TouchConsumer() {
   }
}
