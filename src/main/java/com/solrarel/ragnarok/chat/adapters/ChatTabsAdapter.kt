/*
 * Feeds a ViewPager2 with chat input fragments and builds the matching tab views. Each page's id
 * is its fragment's hashCode: it is stored in itemIds for containsItem and recomputed in
 * getItemId, so the pager can tell which stored fragments still exist after updateTabs swaps the
 * lists. tabTitles runs parallel to fragments, and createTabView, getTabType and indexOfTab all
 * read it by the same position.
 */
package com.solrarel.ragnarok.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.domain.entity.ChatInputBoxTitle
import com.solrarel.ragnarok.domain.entity.TabType

class ChatTabsAdapter(
    private val fragmentManager: Fragment,
    private var fragments: ArrayList<KeyboardAwareFragment>,
    chatInputBoxTitles: ArrayList<ChatInputBoxTitle>
) : FragmentStateAdapter(fragmentManager) {

    /**
     * Built from the constructor list; updateTabs rebuilds these ids from the new list.
     */
    private var itemIds: List<Long> = fragments.map {
        it.hashCode().toLong()
    }
    var tabTitles: ArrayList<ChatInputBoxTitle> = chatInputBoxTitles
        private set

    private fun getTabAt(position: Int): ChatInputBoxTitle {
        return tabTitles[position]
    }

    fun updateTabs(fragments: ArrayList<KeyboardAwareFragment>, chatInputBoxTitles: ArrayList<ChatInputBoxTitle>) {
        this.fragments = fragments
        // The ids are recomputed before notifyDataSetChanged, so containsItem already reports
        // false for fragments that are missing from the new list when the pager checks them.
        this.itemIds = fragments.map { it.hashCode().toLong() }
        this.tabTitles = chatInputBoxTitles
        notifyDataSetChanged()
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    fun createTabView(position: Int): View {
        // The view is inflated with a null root, so layout attributes that need a parent are not
        // applied to its root view.
        val view = LayoutInflater.from(fragmentManager.context).inflate(R.layout.ragnarok_chat_input_tab_view, null)
        val tvTitle: TextView = view.findViewById(ViewIds.tvTitle)!!
        tvTitle.text = getTabAt(position).title
        val ivImage: ImageView = view.findViewById(ViewIds.ivImage)!!
        ivImage.setImageResource(getTabAt(position).imageSrc)
        return view
    }

    fun getTabType(position: Int): TabType {
        return tabTitles[position].tabType
    }

    /**
     * Scans linearly and returns the first position whose tab type matches, or -1 when none does.
     */
    fun indexOfTab(tabType: TabType): Int {
        for (index in 0 until tabTitles.size) {
            val tab = tabTitles[index]
            if (tabType == tab.tabType) {
                return index
            }
        }
        return -1
    }
}
