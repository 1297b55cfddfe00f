package com.baidu.dict.fragment.homefeed.provider

/**
 * Opens the holder's jump URL when invoked.
 */
class FeedBaseHolderJumpCallback(val holder: FeedBaseProvider.FeedBaseHolder) : () -> Unit {
    override fun invoke() {
        jump()
    }
    /**
     * Reads the holder's jump URL when invoked, not when this callback was created.
     */
    fun jump() {
        holder.openUrl(holder.jumpUrl)
    }
}
