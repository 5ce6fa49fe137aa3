/*
 * Rebuilds an Android menu from the text context-menu data supplied by a lazy computation. Plain
 * items become always-visible entries that reuse the platform ids for cut, copy, paste, select-all
 * and autofill. Text-classification entries become assist items that run their classification or
 * remote action. Separators only advance the group number.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionMenuPopulator
{
   public final ModelItem model;
   public final LazyComputation actionSource;
   public final LazyComputation assistSource;
   public final View view;

   public SelectionMenuPopulator(ModelItem model, LazyComputation actionSource, LazyComputation assistSource, View view)
   {
      this.model = model;
      this.actionSource = actionSource;
      this.assistSource = assistSource;
      this.view = view;
   }

   public final boolean populateMenu(Menu menu)
   {
      int index = 0;
      // A null payload means there is nothing to show; the method returns false and leaves the
      // menu as it was.
      TextContextMenuData payload = (TextContextMenuData)actionSource.invoke();
      if (Intrinsics.areEqual(payload, null)) return false;
      int itemId;
      menu.clear();
      // seq is both the menu order and the fallback item id for keys without a platform id;
      // separators do not consume a number.
      int seq = 1;
      // Section entries start a new menu group
      int group = 1;
      List entries = payload.items;
      int size = entries.size();
      for (index = 0; index < size; ++index)
      {

         TextContextMenuComponent entry = (TextContextMenuComponent)entries.get(index);

         if (entry instanceof TextContextMenuItem)
         {
            int previousSeq = seq;
            ++seq;
            Object key = entry.key;

            // Example: entries CUT, a custom item, a separator and another custom item give ids
            // cut, 2 and 3, orders 1, 2 and 3, and groups 1, 1 and 2.
            itemId = previousSeq;
            if (Intrinsics.areEqual(key, TextContextMenuKeys.CUT))
            {
               itemId = android.R.id.cut;
            }
            else if (Intrinsics.areEqual(key, TextContextMenuKeys.COPY))
            {
               itemId = android.R.id.copy;
            }
            else if (Intrinsics.areEqual(key, TextContextMenuKeys.PASTE))
            {
               itemId = android.R.id.paste;
            }
            else if (Intrinsics.areEqual(key, TextContextMenuKeys.SELECT_ALL))
            {
               itemId = android.R.id.selectAll;
            }
            else if (Intrinsics.areEqual(key, TextContextMenuKeys.AUTOFILL))
            {
               itemId = android.R.id.autofill;
            }
            TextContextMenuItem actionEntry = (TextContextMenuItem)entry;
            MenuItem item = menu.add(group, itemId, previousSeq, actionEntry.title);

            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            // MenuClickHandler is built in mode 0 for plain items and in mode 1 for the
            // whole-classification assist item.
            item.setOnMenuItemClickListener(new MenuClickHandler(0, actionEntry, this));
         }
         else if (entry instanceof AssistEntry)
         {
            int previousSeq = seq;
            ++seq;

            Context ctx = view.getContext();
            AssistEntry assistEntry = (AssistEntry)entry;
            TextClassification classification = assistEntry.classification;
            int assistIndex = assistEntry.index;
            // With a negative index the item uses the classification's own label and icon rather
            // than one of its actions, and it is always shown.
            if (assistIndex < 0)
            {
               itemId = android.R.id.textAssist;
               int grp = android.R.id.textAssist;
               // Group id and item id are both textAssist here, so the argument order gives the
               // same item.
               MenuItem item = menu.add(itemId, grp, previousSeq, classification.getLabel());
               item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
               item.setIcon(classification.getIcon());
               item.setOnMenuItemClickListener(new MenuClickHandler(1, ctx, classification));
            }
            else
            {
               // Only action 0 gets the textAssist id, is always shown and always gets an icon.
               // Later actions use id 0, stay in overflow and show an icon only if the action asks
               // for one.
               boolean isPrimary = (assistIndex == 0);
               // The index must fall within the classification's action list, otherwise get throws
               // IndexOutOfBoundsException.
               RemoteAction action = classification.getActions().get(assistIndex);
               if (isPrimary)
               {
                  itemId = android.R.id.textAssist;
               }
               else
               {
                  itemId = 0;
               }
               MenuItem item = menu.add(android.R.id.textAssist, itemId, previousSeq, action.getTitle());
               item.setShowAsAction(isPrimary ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);
               if (isPrimary || action.shouldShowIcon())
               {
                  Drawable icon = action.getIcon().loadDrawable(ctx);
                  item.setIcon(icon);
               }
               item.setOnMenuItemClickListener(new RemoteActionClickListener(action));
            }
         }

         else if (entry instanceof TextContextMenuSeparator)
         {
            // Only the group changes on a separator; the order counter keeps running across
            // groups.
            ++group;
         }
      }
      return true;
   }
}
