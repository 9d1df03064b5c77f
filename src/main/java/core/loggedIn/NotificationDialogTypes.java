/*
 * Five dialog kinds, each pairing a string key with string resource ids for its title, description
 * and button text.
 */
package core.loggedIn;

import com.example.AppResources.StringIds;

enum NotificationDialogTypes {
   /**
    * BG_RESTRICTED and DND_MODE share the give_access button label, POWER_SAVER_MODE uses
    * turn_off, and the last two use turn_on.
    */
   BG_RESTRICTED("bg_restricted", StringIds.bg_restricted_title, StringIds.bg_restricted_desc, StringIds.give_access),
   DND_MODE("dnd_mode", StringIds.dnd_title, StringIds.dnd_desc, StringIds.give_access),
   POWER_SAVER_MODE("power_saver", StringIds.power_saver_title, StringIds.power_saver_desc, StringIds.turn_off),
   NOTFICATION_CHANNEL_MUTED("notification_channel_muted", StringIds.notif_channel_title, StringIds.notif_channel_desc, StringIds.turn_on),
   NOTIFICATION_SETTING("notification_setting", StringIds.notif_setting_title, StringIds.notif_setting_desc, StringIds.turn_on);

   String value;
   int title;
   int desc;
   int btnText;

   /**
    * Arguments are taken in the order key, title, description, button text, matching each
    * constant's declaration.
    */
   private NotificationDialogTypes(final String value, final int title, final int desc, final int btnText) {
      this.value = "";
      this.value = value;
      this.title = title;
      this.desc = desc;
      this.btnText = btnText;
   }
}
