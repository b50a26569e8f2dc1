/*
 * Shows a single text row reading "Version: " plus versionName, styled from the inherited
 * TextWidget settings. Tapping the row opens a dialog that lists only the version fields that are
 * not null. The dialog's neutral "debug" button counts taps. Once enough taps are counted, it
 * flips the stored debug mode, shows a toast and notifies iVersionTextWidget. The caller sets the
 * fields before bind, because bind reads them into the view and the click handler.
 */
package cz.jalmevel.et_kutils.widgetBase.widgets

import android.app.AlertDialog
import android.util.TypedValue
import android.view.Gravity
import android.widget.Toast
import cz.jalmevel.et_kutils.DebugModeUtils
import cz.jalmevel.et_kutils.R
import cz.jalmevel.et_kutils.VectorUtils
import cz.jalmevel.et_kutils.appContext
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.widget_text.view.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton
import org.sufficientlysecure.htmltextview.HtmlTextView

@Deprecated("Use DevDialogFragment instead")
class VersionTextWidget : TextWidget() {
    override var gravity: Int = Gravity.CENTER
    override val viewLayoutId = R.layout.widget_text

    /**
     * All five details are optional. A null one is left out of the dialog, and a null versionName
     * leaves nothing after "Version: ".
     */
    var versionCode: Int? = null
    var versionName: String? = null
    var dbVersion: Int? = null
    var buildDate: Date? = null
    var server: String? = null

    /**
     * Called after every debug-mode flip. When it is null, the flip still happens but nothing is
     * notified.
     */
    var iVersionTextWidget: IVersionTextWidget? = null

    override fun bind(holder: MyDynamicWidget.DynamicViewHolder) {
        val itemView = holder.itemView

        itemView.textView.gravity = gravity
        itemView.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        itemView.textView.text = appContext.getString(R.string.version) + ": " + (versionName ?: "")
        // Keeps the view's current typeface and applies only the style value. The `!!` relies on
        // the null check just before it.
        if (typeface != null) itemView.textView.setTypeface(itemView.textView.typeface, typeface!!)
        textColor?.let { itemView.textView.setTextColor(it) }
        itemView.textView.isAllCaps = textAllCaps
        bgColor?.let { itemView.contentLinearLayout.setBackgroundColor(it) }

        // The date is formatted once per bind with a day.month.year pattern and no zero padding. A
        // buildDate changed after bind shows up only on the next bind.
        var dateFormated: String? = null
        if (buildDate != null) {
            dateFormated = SimpleDateFormat("d.M.yyyy").format(buildDate)
        }

        holder.itemView.contentLinearLayout.isClickable = true
        holder.itemView.contentLinearLayout.setOnClickListener {

            // Lines are added in a fixed order, and each one ends with a newline. If all fields
            // are null, the dialog shows an empty message.
            var msg = ""

            if (versionName != null) {
                msg += appContext.getString(R.string.version_name) + " " + versionName + "\n"
            }

            if (versionCode != null) {
                msg += appContext.getString(R.string.version_code) + " " + versionCode + "\n"
            }

            if (dbVersion != null) {
                msg += appContext.getString(R.string.version_db) + " " + dbVersion + "\n"
            }

            if (server != null) {
                msg += "server: " + server + "\n"
            }

            if (dateFormated != null) {
                msg += appContext.getString(R.string.build_date) + " " + dateFormated + "\n"
            }

            val builder = itemView.context.alert(msg, itemView.context.getString(R.string.version)) {
                okButton { }
                neutralPressed("debug") { }
            }
            // getButton is called only after show(), because the dialog creates its buttons when
            // it is shown. Setting the listener directly on the button replaces the dialog's own
            // handling, so neutral taps do not close it.
            val alertDialog = builder.show()

            // The tap counter belongs to this dialog, so every newly opened dialog starts again
            // from zero.
            var clicked = 0

            // Repeated taps on the neutral button toggle debug mode
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener {
                // Taps one to five raise clicked to 5. The sixth tap sees 5 > 4 and flips the
                // mode, then the counter resets, so another six taps are needed.
                if (clicked > 4) {
                    if (DebugModeUtils.getDebugMode(itemView.context)) {
                        Toast.makeText(itemView.context, appContext.getString(R.string.debug_mode_deactivated), Toast.LENGTH_SHORT).show()
                        DebugModeUtils.setDebugMode(false, itemView.context)
                    } else {
                        Toast.makeText(itemView.context, appContext.getString(R.string.debug_mode_activated), Toast.LENGTH_SHORT).show()
                        DebugModeUtils.setDebugMode(true, itemView.context)
                    }
                    // Runs after the new mode has been stored, so the callback sees the updated
                    // value.
                    iVersionTextWidget?.refreshActionBarDebugColor()
                    clicked = 0
                } else {
                    clicked++
                }
            }
        }

        // Sets the left and right drawables last, each tinted with its own color resource.
        VectorUtils.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.context, itemView.textView, drawableLeft, drawableLeftColorRes, drawableRight, drawableRightColorRes)
    }
}
