package com.telvinor.driver.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telvinor.driver.databinding.ActivityMainBinding
import com.telvinor.driver.sidemenu.SideMenuItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home screen: the drawer with the side menu, and the section the driver picked in its content.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    companion object {
        private const val EXTRA_SIDE_MENU_ITEM = "EXTRA_SIDE_MENU_ITEM"
        private const val EXTRA_DEEPLINK = "EXTRA_DEEPLINK"
        private const val EXTRA_CHANNEL_URL = "EXTRA_CHANNEL_URL"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        @JvmStatic
        fun newIntent(context: Context, item: SideMenuItem?): Intent =
            newIntent(context).putExtra(EXTRA_SIDE_MENU_ITEM, item)

        @JvmStatic
        fun newIntentDeeplink(context: Context, deeplink: String, channelUrl: String?): Intent =
            newIntent(context).putExtra(EXTRA_DEEPLINK, deeplink).putExtra(EXTRA_CHANNEL_URL, channelUrl)
    }

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
