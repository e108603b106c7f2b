/*
 * Base activity that sets a shared layout in onCreate and lets subclasses add fragments into that
 * layout's container view.
 */
package com.altezo.gallery.presentation.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.altezo.gallery.R
import com.altezo.gallery.presentation.fragments.BaseFragment

abstract class BaseFragmentActivity : AppCompatActivity() {

    /**
     * The method is not open, so subclasses cannot change the layout, and onCreate always uses
     * this one.
     */
    @LayoutRes
    fun getLayoutResId(): Int = R.layout.oss_base_fragment_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
    }

    protected fun setFragment(
        fragment: BaseFragment, addToBackStack: Boolean = true
    ) {
        // Any exception is printed and rethrown, so the caller learns the transaction
        // failed.
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val container = findViewById<FrameLayout>(R.id.container)!!
            // The fragment is added rather than replaced, so earlier fragments stay in the
            // container. The class name is the tag, so fragments of one class share a tag.
            fragmentTransaction.add(container.id, fragment, fragment.javaClass.name)
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragment.javaClass.name)
            }
            fragmentTransaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
