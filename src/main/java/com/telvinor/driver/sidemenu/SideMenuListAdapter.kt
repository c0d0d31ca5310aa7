/*
 * Shows side menu entries in a RecyclerView and reports taps through a NavigationListener. The
 * caller assigns sideMenuItems, which redraws the whole list. Each bind maps the enum value at
 * that position to an icon and label, then sets a click listener that passes the tapped view and
 * the item to the listener. View holders inflate one shared item layout and look up their three
 * child views once, at creation.
 */
package com.telvinor.driver.sidemenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.driver.R

class SideMenuListAdapter(private val navigationListener: NavigationListener) :
    RecyclerView.Adapter<SideMenuListAdapter.ViewHolder>() {
    /**
     * Replacing the list triggers a full redraw through notifyDataSetChanged, so item changes and
     * moves are not animated. Mutating a list in place without reassigning it does not refresh
     * anything.
     */
    var sideMenuItems: List<SideMenuItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = sideMenuItems.size

    /**
     * The when over sideMenuItem covers all eight enum values, so adding a value to SideMenuItem
     * needs a matching branch here for its icon and label.
     */
    override fun onBindViewHolder(holder: SideMenuListAdapter.ViewHolder, position: Int) {
        val sideMenuItem = sideMenuItems[position]
        when (sideMenuItem) {
            SideMenuItem.PROFILE -> holder.bindSideMenuItem(
                R.drawable.ic_profile_finished_color,
                R.string.fragment_menu_profile
            )
            SideMenuItem.NAVIGATION -> holder.bindSideMenuItem(
                R.drawable.ic_navigation_finished_color,
                R.string.drawer_menu_navigation
            )
            SideMenuItem.JOB_LIST -> holder.bindSideMenuItem(
                R.drawable.ic_job_list,
                R.string.job_schedule
            )
            // DELIVERIES reuses the JOB_LIST icon and differs only by its label.
            SideMenuItem.DELIVERIES -> holder.bindSideMenuItem(
                R.drawable.ic_job_list,
                R.string.activity_deliveries_title
            )
            SideMenuItem.SHIFT_PLANNING -> holder.bindSideMenuItem(
                R.drawable.ic_shift_planning_finished_color,
                R.string.fragment_menu_shift_planning
            )
            SideMenuItem.CALL_DISPOSITION -> holder.bindSideMenuItem(
                R.drawable.ic_directions,
                R.string.fragment_menu_call_disposition
            )
            SideMenuItem.FAQ -> holder.bindSideMenuItem(
                R.drawable.ic_faq,
                R.string.FAQ_title
            )
            // PRIVACY_POLICY reuses the FAQ icon.
            SideMenuItem.PRIVACY_POLICY -> holder.bindSideMenuItem(
                R.drawable.ic_faq,
                R.string.privacy_policy
            )
        }

        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows, not the item it was first created for.
        holder.root.setOnClickListener {
            navigationListener.onItemSelected(it, sideMenuItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SideMenuListAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params from the item XML apply.
        val view = layoutInflater.inflate(R.layout.view_nav_drawer_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions make a layout without these ids fail when the holder is created,
         * not later during binding.
         */
        val root = itemView.findViewById<LinearLayout>(R.id.menuRootLayout)!!
        private val label = itemView.findViewById<TextView>(R.id.menuLabelText)!!
        private val icon = itemView.findViewById<ImageView>(R.id.menuIconImage)!!

        fun bindSideMenuItem(@DrawableRes iconRes: Int, @StringRes labelRes: Int) {
            icon.setImageResource(iconRes)
            label.setText(labelRes)
        }
    }
}
