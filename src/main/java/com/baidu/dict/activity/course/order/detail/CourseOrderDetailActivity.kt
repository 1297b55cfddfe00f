/*
 * Shows one course order received through the launching intent and reacts to events from the view
 * model: opening the course link, copying the order number or teacher contact, and saving the
 * teacher's QR code. initData gives the same OrderItem to both the view model and its
 * teacherViewModel, and the observers read it from there. Saving the QR code first passes a
 * storage permission flow: showStorageRationale calls the PermissionsDispatcher helper
 * storageCheckWithPermissionCheck, which runs storageCheck once access is granted or
 * onStorageDenied if it is refused.
 */
package com.baidu.dict.activity.course.order.detail

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ActivityCourseOrderDetailBinding
import com.baidu.dict.network.model.common.OrderItem
import com.baidu.dict.utils.PermissionUtils
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.kc.tools.utils.TextUtil
import com.baidu.rp.lib.base.BaseAACFragmentActivity
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * Makes PermissionsDispatcher generate storageCheckWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below, based on the annotated methods.
 */
@RuntimePermissions
class CourseOrderDetailActivity : BaseAACFragmentActivity<ActivityCourseOrderDetailBinding, CourseOrderDetailViewModel>() {

    override fun addLoggerParamsBeforeCreate(logger: com.baidu.kc.statistics.Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.COURSE_ORDER_DETAIL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, resources.getColor(R.color.course_detail_bg), 0);
        StatusBarUtil.setDarkMode(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_course_order_detail
    }

    override fun initVariableId(): Int {
        return 9
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.courseClickEvent.observe(this, Observer{
            // A missing orderInfo or url makes the click do nothing.
            viewModel.orderInfo?.url?.let {
                RouterUtils.router(this, it)
            }
        })

        viewModel.copyOrderNumber.observe(this, Observer{
            TextUtil.copy(this, viewModel.orderInfo?.orderId)
            ToastHelper.shortToast(this, R.string.common_copy_success)
        })

        viewModel.teacherViewModel.copyTeacherWxNumber.observe(this, Observer{
            TextUtil.copy(this, viewModel.orderInfo?.teacherContact)
            ToastHelper.shortToast(this, R.string.common_copy_success)
            Statistics.logClick(com.baidu.kc.statistics.Logger().setParentLogger(logger()).setValue("copyWx"))
        })
        viewModel.teacherViewModel.saveTeacherQr.observe(this, Observer{
            showStorageRationale()
            Statistics.logClick(com.baidu.kc.statistics.Logger().setParentLogger(logger()).setValue("saveQr"))
        })
    }

    // Goes straight to the permission check when storage access is already granted, otherwise explains it first.
    fun showStorageRationale() {
        // Both write and read access must be held, the same pair listed on storageCheck, otherwise
        // the explanation dialog is shown first.
        if (com.baidu.dict.utils.PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            this@CourseOrderDetailActivity.storageCheckWithPermissionCheck()
        } else {
            val dialog = AlertDialog.Builder(this@CourseOrderDetailActivity)
                    .setTitle(R.string.permission_storage_title)
                    .setMessage(R.string.permission_storage_msg)
                    .setPositiveButton(R.string.continue_btn, DialogInterface.OnClickListener { dialog, which ->
                        this@CourseOrderDetailActivity.storageCheckWithPermissionCheck()
                    })
                    .setNegativeButton(R.string.button_deny, DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                    .setCancelable(false)
                    .show()
            // AlertDialog only exposes its buttons after show(), so the grey deny colour has to be
            // set here rather than on the builder.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        }
    }

    override fun initData() {
        super.initData()
        // The safe cast means a missing or different extra gives null, and both view models then
        // keep their previous orderInfo.
        val orderInfo = intent?.let {
            it.getSerializableExtra("orderInfo") as? OrderItem
        }
        orderInfo?.apply {
            viewModel.orderInfo = this
            viewModel.teacherViewModel.orderInfo = this
        }
    }

    private fun savePic() {
        // Passes the QR code value as is, which is null when no order was received.
        viewModel.saveImg(viewModel.orderInfo?.qrCode)
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun storageCheck() {
        savePic()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the PermissionsDispatcher helper, which calls storageCheck on a
        // grant or onStorageDenied on a refusal.
        this@CourseOrderDetailActivity.onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onStorageDenied() {
        // Shows a dialog that points the user to the settings screen after storage access is
        // refused.
        PermissionUtils.showSettingDialog(this@CourseOrderDetailActivity, R.string.permission_setting, true)
    }
}
