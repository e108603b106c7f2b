package com.solrarel.ragnarok.ui.utils

import com.solrarel.ragnarok.DrawableIds

/**
 * The avatars shown for a user without a picture: one of six, chosen by the user's id, so a user
 * keeps the same one.
 */
object DefaultProfileImages {

    private val avatars = intArrayOf(
        DrawableIds.ragnarok_pic_avatar_0,
        DrawableIds.ragnarok_pic_avatar_1,
        DrawableIds.ragnarok_pic_avatar_2,
        DrawableIds.ragnarok_pic_avatar_3,
        DrawableIds.ragnarok_pic_avatar_4,
        DrawableIds.ragnarok_pic_avatar_5
    )

    @JvmStatic
    fun getDefaultImage(userId: Int): Int {
        return avatars[Math.abs(userId % avatars.size)]
    }
}
