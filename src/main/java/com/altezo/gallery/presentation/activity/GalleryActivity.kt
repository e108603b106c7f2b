package com.altezo.gallery.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.altezo.gallery.presentation.fragments.GalleryFragment

/**
 * The gallery screen a client opens after registering its GalleryConfig with GalleryHolder: the
 * photo grid, whose pick goes to the config's GalleryView2.
 */
class GalleryActivity : BaseFragmentActivity() {

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, GalleryActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            setFragment(GalleryFragment(), false)
        }
    }
}
