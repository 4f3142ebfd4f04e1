/*
 * Opens the loader's sixth stored link in an ACTION_VIEW intent on click; with no non-empty link
 * stored, the click is ignored.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class InhouseLinkClickListener6 implements View.OnClickListener {
   public final InhouseAdLoader owner;
   public final Context context;
   public InhouseLinkClickListener6(InhouseAdLoader owner, Context context) {
      this.owner = owner;
      this.context = context;
   }
   @Override
  public void onClick(View v) {
     if(InhouseAdLoader.getClickLink6(owner)!= null && !InhouseAdLoader.getClickLink6(owner).isEmpty()) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(InhouseAdLoader.getClickLink6(owner)));
        // Starting an activity from a non-Activity context needs NEW_TASK, so this flag keeps that
        // case working.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
     }
  }
}
