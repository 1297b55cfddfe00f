/*
 * A QA debug screen that lets a tester choose which API host the app calls and open various in-app
 * pages through router schemas. onCreate inflates the view binding, then initHomainEnv sets up
 * every control. Checking a host radio button, or saving the edit field, calls changeDomainEnv,
 * which stores the host and rebuilds HttpManager's base URLs from it. A QR scan rewrites swan
 * links into a wrapped schema before routing it. Four buttons deliberately throw exceptions to
 * exercise crash handling.
 */
package com.baidu.dict.activity.qadebug

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.baidu.dict.activity.qrcode.QRCodeNavigator
import com.baidu.dict.databinding.ActivityDebugBinding
import com.baidu.dict.network.HttpManager
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.conf.AppPreference
import com.baidu.kc.sp.SPHelper
import com.baidu.kc.statistics.internal.SourceTracker
import com.baidu.kc.swan.SwanInit
import com.baidu.rp.lib.base.BaseActivity
import com.google.zxing.integration.android.IntentResult
import java.security.InvalidParameterException

class DebugActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initHomainEnv reads it; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDebugBinding

    /** 测试环境 */
    private var DOMAIN_TEST = "http://dev-test.example:8989/"
    /** 测试环境2 */
    private var DOMAIN_TEST2 = "http://dev-test2.example:8000/"
    /** 测试环境3 */
    private var DOMAIN_TEST3 = "http://dev-test3.example:8018/"

    override fun onCreate(savedInstanceState: Bundle?) {
        SourceTracker.aspectOf().onCreate(this)
        super.onCreate(savedInstanceState)

        binding = ActivityDebugBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Must run after setContentView, since every step reads views from binding.
        initHomainEnv()
    }

    private fun initHomainEnv() {
        // A preset host is shown by its radio button, so it is cleared and not put into the edit field
        var selectHost = Persist.getString(Persist.Keys.KEY_BASE_API_HOST)
        when{
            HttpManager.HOST == selectHost -> {
                binding.domainDefault.isChecked = true
                selectHost = ""
            }
        }
        // Listeners are attached after isChecked is restored, so showing the saved choice does not
        // call changeDomainEnv again. Unchecked events return early, so only the button being
        // turned on switches the host.
        binding.domainDefault.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            changeDomainEnv(HttpManager.HOST)
        }



        binding.domainTest.text = DOMAIN_TEST
        when{
            DOMAIN_TEST == selectHost -> {
                binding.domainTest.isChecked = true
                selectHost = ""
            }
        }

        binding.domainTest.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            changeDomainEnv(DOMAIN_TEST)
        }

        binding.domainTest.text = DOMAIN_TEST

        binding.domainTest2.text = DOMAIN_TEST2
        when{
            DOMAIN_TEST2 == selectHost -> {
                binding.domainTest2.isChecked = true
                selectHost = ""
            }
        }
        binding.domainTest2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            changeDomainEnv(DOMAIN_TEST2)
        }
        binding.domainTest2.text = DOMAIN_TEST2

        binding.domainTest3.text = DOMAIN_TEST3
        when{
            DOMAIN_TEST3 == selectHost -> {
                binding.domainTest3.isChecked = true
                selectHost = ""
            }
        }
        binding.domainTest3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            changeDomainEnv(DOMAIN_TEST3)
        }
        binding.domainTest3.text = DOMAIN_TEST3

        // Only a host that matched no preset is left here, and it is shown as custom text.
        if (selectHost.isNotEmpty()) {
            binding.apiurlSetEdit.setText(selectHost)
        }

        // Empty input is ignored. Other text is used verbatim, so it needs the trailing slash the
        // presets carry, because changeDomainEnv appends path segments directly.
        binding.apiurlSetSave.setOnClickListener{
            if (binding.apiurlSetEdit.text.toString().isNotEmpty()) {
                changeDomainEnv(binding.apiurlSetEdit.text.toString())
            }
        }

        // This button and the next three throw from their click handlers, crashing with the named
        // exception type.
        binding.button1.setOnClickListener{
            throw InvalidParameterException("InvalidParameterException")
        }

        binding.button2.setOnClickListener{
            throw ArrayIndexOutOfBoundsException("ArrayIndexOutOfBoundsException")
        }
        binding.button3.setOnClickListener{
            throw NullPointerException("NullPointerException")
        }
        binding.button4.setOnClickListener{
            throw RuntimeException("RuntimeException")
        }
        binding.qrCode.setOnClickListener{
            QRCodeNavigator.scan(this, callback = object : QRCodeNavigator.QRCodeScanCallback {
                override fun onCallback(result: IntentResult) {
                    // A cancelled scan has null contents, so nothing is routed or shown.
                    val scanText = result.contents ?: return

                    // process swan content
                    var schema = scanText
                    val indexOfSwan = schema.indexOf("://swan/")
                    if (indexOfSwan > 0) {
                        if (!schema.startsWith("baidudict://swan")) {
                            schema = "baidudict" + schema.substring(indexOfSwan)
                        }
                        schema = "baidudict://com.baidu.dict?swan=" + Uri.encode(schema)
                    }

                    RouterUtils.router(this@DebugActivity, schema)
                    // The raw scan text is stored here, not the rewritten schema, so testSwanBtn
                    // later routes the unwrapped text.
                    binding.testSwanEt.setText(scanText.toCharArray(), 0, scanText.length)
                }
            })
        }
        binding.liveEnter.setOnClickListener {
            RouterUtils.router(this, "dict://com.baidu.dict?native=live.home")
        }
        binding.testSwanBtn.setOnClickListener {
            val schema = binding.testSwanEt.text.toString()
            RouterUtils.router(this, schema)
        }
        binding.hotfixEnter.setOnClickListener {
            RouterUtils.router(this, "dict://com.baidu.dict?native=hotfix.list")
        }
        // The box starts from SwanInit.isDebugInspect(), and each toggle writes DEBUG_INSPECT to
        // SPHelper.
        binding.testSwanCheckbox.isChecked = SwanInit.isDebugInspect()
        binding.testSwanCheckbox.setOnCheckedChangeListener { button, checked ->
            button.isChecked = checked
            SPHelper.getInstance().setBoolean(AppPreference.DEBUG_INSPECT, checked)
        }
        binding.flutterTestHome.setOnClickListener {
            RouterUtils.router(this, "dict://com.baidu.dict?native=fltest.home")
        }

        binding.huDongKeBtn.setOnClickListener {
            RouterUtils.router(this, "dict://com.baidu.dict?native=hudongke.web&url=" + Uri.encode("https://course.example/app/swan/scene/t-c10s10a3/naDetail?sceneId=175&entrance=application_schedule"))
        }
        binding.deviceInfo.setOnClickListener {
            RouterUtils.router(this, "dict://com.baidu.dict?native=debug.deviceinfo")
        }
    }

    private fun changeDomainEnv(apiHost: String) {

        // This key is what initHomainEnv reads back the next time the screen opens. The SPHelper
        // DEBUG_HOST entry below is a second copy of the same host.
        Persist.set(Persist.Keys.KEY_BASE_API_HOST, apiHost)

        val httpsHost = apiHost
        SPHelper.getInstance().setString(AppPreference.DEBUG_HOST, httpsHost)
        HttpManager.BASE_HOST = httpsHost
        HttpManager.BASE_URL = HttpManager.BASE_HOST + "dictapp/"
        HttpManager.BASE_URL_NEW = HttpManager.BASE_HOST + "app/"
    }
}
