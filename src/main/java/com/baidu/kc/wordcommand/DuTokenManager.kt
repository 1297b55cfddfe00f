/*
 * Wraps the shared WordCommandManager singleton to generate share tokens, detect token text on the
 * clipboard, throttle clipboard handling and route scheme jumps to one registered callback. A
 * generated token is not returned by the library call; it is read back from the clipboard's first
 * item once the library reports completion. The class keeps two pieces of state: the current
 * listener and the time of the last clipboard handling request. Scheme jumps reach the app only
 * after registerListener has run. unregisterListener both drops the callback and releases stored
 * invoke parameters.
 */
package com.baidu.kc.wordcommand

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.baidu.searchbox.wordscommand.WordCommandManager
import com.baidu.searchbox.wordscommand.bussiness.InvokeParamsManager
import com.baidu.searchbox.wordscommand.listener.ICommandListener
import com.baidu.searchbox.wordscommand.util.CommandException
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

class DuTokenManager {
    /**
     * Receiver for the registerListener lambda; it only stores the scheme callback until
     * registration assigns the builder as the active listener.
     */
    inner class ListenerBuilder  {
        internal var schemeInvokeAction: ((scheme: String) -> Unit)? = null

        fun onSchemeInvoke(action: (scheme: String) -> Unit) {
            this.schemeInvokeAction = action
        }
    }

    private var listener: ListenerBuilder? = null
    private var lastHandleTime: Long = 0

    /**
     * A fresh builder is created on each call and replaces any earlier one, so only the most
     * recent registration receives schemes.
     */
    fun registerListener(listenerBuilder: (ListenerBuilder).() -> Unit) {
        ListenerBuilder().apply(listenerBuilder).apply {
            listener = this
        }
    }

    fun unregisterListener() {
        listener = null
        // Clearing the listener also releases InvokeParamsManager, so scheme data saved earlier is
        // not kept after unregistering.
        clearScheme()
    }

    fun hasRegisterListener(): Boolean = listener != null

    /**
     * scheme跳转统一处理
     * @param scheme 具体跳转路由
     */
    internal fun schemeInvoke(scheme: String) {
        // Does nothing when no listener is registered or the registered lambda never called
        // onSchemeInvoke.
        listener?.schemeInvokeAction?.invoke(scheme)
    }


    /**
     * 生成私有口令
     *
     * @param context
     * @param params       生成混淆口令所需要的参数
     * @param isSavePicture 生成私有口令的时候是否保存图片
     * @param callBack   混淆口令或图片已经生成，在生成操作完成之后回调，返回完成的结果
     */

    fun makeDuToken(
        context: Context,
        params: String,
        isSavePicture: Boolean,
        callBack: ((String?) -> Unit)?
    ) {

        // The callback gets null on error or cancel, and on success gets the trimmed text of the
        // clipboard's first item, which may also be null.
        WordCommandManager.getInstance().shareWithCommand(
            context,
            params,
            isSavePicture,
            object : ICommandListener {
                override fun onComplete(obj: JSONObject?) {

                }

                override fun onComplete(arr: JSONArray?) {

                }

                override fun onError(e: CommandException?) {
                    callBack?.invoke(null)
                }

                // The library signals success without data here, so the token is taken from the
                // clipboard the library has just written.
                override fun onComplete() {
                    callBack?.let {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)

                        var res: String? = null

                        if (clipboard is ClipboardManager) {
                            try {
                                if (clipboard.hasPrimaryClip()) {
                                    val item = clipboard.primaryClip?.getItemAt(0)
                                    res = item?.text?.toString()?.trim()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            finally {
                                // Running the callback inside finally means it fires even if
                                // reading the clip threw, with res left null, and it fires before
                                // the clipboard is overwritten below.
                                it.invoke(res)
                                try {
                                    // 防止部分手机刚设置完立即获取不到
                                    clipboard.primaryClip?.let { clip ->
                                        clipboard.setPrimaryClip(clip)
                                    }
                                    // 神策SDK获取剪切板会缓存值，需要手动置空一下
                                    clipboard.setPrimaryClip(ClipData.newPlainText("clear", null))
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            // Without a ClipboardManager service the callback still fires, with
                            // null.
                            it.invoke(res)
                        }

                    }

                }

                override fun onCancel() {
                    callBack?.invoke(null)
                }
            }
        )
    }
    /**
     * 此接口外部在APP初始化封面图出来前调用
     */
    fun setOnInitialUIReadyState() {
        WordCommandManager.getInstance().setOnInitialUIReadyState(true)
    }


    /**
     * 处理剪切板的口令，5秒内不重复处理
     *
     */
    fun handleClipboardData() {
        val currentTimeMillis = System.currentTimeMillis()
        // lastHandleTime starts at 0, so the first call goes through. Calls at 0 s and 3 s: the
        // second is skipped because 3000 is not greater than 5000.
        if (currentTimeMillis - lastHandleTime > 5000) {
            WordCommandManager.getInstance().handleClipboardData()
        }
        // Updated even on skipped calls, so repeated calls keep pushing the window forward. A call
        // at 7 s is only 4 s after the skipped one at 3 s, so it is skipped too.
        lastHandleTime = System.currentTimeMillis()
    }
    /**
     * 口令的正则表达式
     *
     */
    var regex: String
    get() =WordCommandManager.getInstance().wordCommandRegex
    set(value) {
        WordCommandManager.getInstance().wordCommandRegex = value
    }

    /**
     * 主动存储scheme
     */
    fun saveScheme(scheme: String) {
        WordCommandManager.getInstance().saveInvokeSchemeToSp(scheme)
    }

    fun clearScheme() {
        InvokeParamsManager.release()
    }

    fun hasDuToken(context: Context): Boolean {
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
            if (clipboard is ClipboardManager) {
                //获取手机最新剪切板数据
                if (!clipboard.hasPrimaryClip()) return false
                val clipboardText = clipboard.primaryClip
                val clipboardData = clipboardText?.getItemAt(0)
                // Only the first clip item is checked.
                return checkClipboardValid(clipboardData?.text?.toString()?.trim())
            }
        } catch (e: Exception) {
            // Any exception while reading the clipboard falls through to return false.
            log("hasDuToken Exception... ${e.printStackTrace()}")
        }
        return false
    }

    /**
     * 检查剪切板内容是否匹配正则
     */
    private fun checkClipboardValid(clipboardString: CharSequence?): Boolean {
        // A null or empty string returns false without touching the regex.
        if (!TextUtils.isEmpty(clipboardString)) {
            log("WordCommandManagerhandleClipboardData() clipboardData.toString(): ${clipboardString.toString()}")
            //未配置正则时使用默认正则
            var wordCommandRegex: String? = regex
            if (TextUtils.isEmpty(wordCommandRegex))
                // The fallback matches a caret, exactly ten characters from #, $, letters or
                // digits, then a caret. Because find() is used below, "ab^A1b2C3d4E5^cd" matches
                // anywhere in the text.
                wordCommandRegex = "\\^[#\$a-zA-Z0-9]{10}\\^"

            log("正则表达式是：$wordCommandRegex")
            // The pattern is compiled on every check, so a changed regex property takes effect
            // immediately.
            val pattern =
                Pattern.compile(wordCommandRegex)
            val m = pattern.matcher(clipboardString)
            val find = m.find()
            log("是否符合匹配规则：" + find)
            return find
        } else {
            log("剪切板内容为空")
        }
        return false
    }

    // 日志输出已关闭
    private fun log(msg: String) {
    }

    companion object {
        const val TAG = "DuTokenManager"

        /**
         * The synchronized lazy delegate creates one shared instance on first access, even when
         * several threads reach it at once.
         */
        val instance: DuTokenManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DuTokenManager()
        }
    }
}
