/*
 * Lets the user file a report: they choose a category, attach up to three pictures and submit. The
 * pictures are kept in one list shared with the horizontal adapter, where a trailing item of type
 * 2 acts as the add button. Picked photos arrive through EventBus and are inserted before that
 * item. Submitting compresses the picture paths and uploads the compressed files. A successful
 * upload passes the category, the ids and the returned paths to ReportViewModel, and a successful
 * report result closes the screen.
 */
package com.misavan.android.espw.activity.mine

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RadioButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.library.ui.titlebar.TitleBarBuilder
import com.galvirex.imagegallery.library.entity.Photo
import com.misavan.android.espw.R
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.activity.BaseActivity
import com.misavan.android.espw.api.ServiceApi
import com.misavan.android.espw.viewmodel.ReportViewModel
import com.misavan.common_business_lib.adapter.LocalImageAdapter
import com.misavan.common_business_lib.http.upload.ImageUploader
import com.misavan.common_business_lib.model.LocalImageModel
import com.misavan.common_business_lib.ui.viewgroup.RadioGroupEx
import kit.image.compress.ImageCompressor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/app/report")
class ReportActivity : BaseActivity() {
    private lateinit var reportViewModel: ReportViewModel
    /**
     * Report category from the radio group: 0 by default, 1 to 3 for the other buttons.
     */
    private var level = 0
    private lateinit var imgAdapter: LocalImageAdapter
    private var userId = ""
    private var cardId = ""

    /**
     * Backing list of imgAdapter, so each change is followed by notifyDataSetChanged. Pictures are
     * type 1, and the add item of type 2 is kept last while fewer than three pictures are held.
     */
    private val images = ArrayList<LocalImageModel>()
    private val maxImageCount = 3
    // Free image slots; a trailing "add" item (type 2) does not take one
    private val remainingSlots: Int
        get() {
            val remainingCount = maxImageCount - images.size
            // Example: two pictures plus the add item gives 3 - 3 + 1 = 1 free slot, and three
            // pictures without it give 0. last() needs a non-empty list, which initImageList and
            // the delete handler keep.
            return if (images.last().type == 2) {
                remainingCount + 1
            }
            else {
                remainingCount
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        val titleBar = TitleBarBuilder("举报")
        titleBar.setBackVisible(true)
        titleBar.setDefaultStyle(true)
        titleBar.apply(iTitleBar)

        userId = intent.getStringExtra("userId") ?: ""
        cardId = intent.getStringExtra("cardId") ?: ""

        initLevelRadio()
        initImageList()
        initViewModel()
        // The picked pictures arrive as an EventBus event (onEvent).
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        super.onClick(view)

        when (view?.id) {
            R.id.tv_report_commit -> {
                // A size of 1 means only the add item is present, so no picture has been chosen.
                if (images.size <= 1) {
                    showToast("请至少选择一张图片")
                    return
                }

                // The add item is dropped so that only picture paths go to the compressor.
                val list = images.filter { it.type != 2 }
                val paths = list.map { it.path }

                showProgressDialog("请稍后...")

                // Compress the selected images before uploading them
                val builder = ImageCompressor.with(this)
                builder.load(paths)
                builder.setOutputDir(null)
                builder.ignoreBy(3072)
                // The upload starts only after compression finishes, and it uses the compressed
                // results.
                builder.setCompressListener(OnCompressListener { uploadPhotos(it) })
                builder.launch()
            }
        }
    }

    private fun initViewModel() {
        reportViewModel = ViewModelProviders.of(this).get(ReportViewModel::class.java)
        // Only a successful report closes the screen; failures are left to the HTTP error and
        // status observers registered next.
        reportViewModel.reportResult().observe(this, Observer {
            if (it != null && it.success) {
                finish()
            }
        })
        setHttpErrorAndHttpStatusObservers(this, reportViewModel)
    }

    private fun initLevelRadio() {
        findViewById<RadioButton>(ViewIdResources.rb_level_low).isChecked = true
        // Each known button sets its level; an unknown id leaves the level unchanged.
        findViewById<RadioGroupEx>(ViewIdResources.rge_type_group).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_level_low -> level = 0
                R.id.rb_level_high -> level = 1
                R.id.rb_level_pornography -> level = 2
                R.id.rb_level_samples -> level = 3
            }
        }
    }

    private fun initImageList() {
        // The list starts with only the add item, which remainingSlots and the size check in
        // onClick count on.
        val addModel = LocalImageModel(2)
        images.add(addModel)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val recyclerView = findViewById<RecyclerView>(ViewIdResources.rv_image_list)
        recyclerView.layoutManager = linearLayoutManager
        imgAdapter = LocalImageAdapter(images)
        recyclerView.adapter = imgAdapter
        imgAdapter.setOnItemClickListener { _, _, position ->
            val type = images[position].type
            if (type == 2) {
                // Only the add item opens the picker, limited to the free slots; tapping a picture
                // does nothing.
                IntentHelper.startSelectPhotoNative(this@ReportActivity, Photo::class.java, remainingSlots, false)
            }
        }
        imgAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_del_btn -> {
                    // Deleting a picture when three were held leaves no add item, so one is
                    // appended again; the type check prevents a second add item.
                    images.removeAt(position)
                    if (images.isEmpty() || images.last().type != 2) {
                        images.add(LocalImageModel(2))
                    }
                    imgAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Receives picked photos posted on the default EventBus while registered, between onCreate and
     * onDestroy.
     */
    @Subscribe
    fun onEvent(list: List<Photo>) {
        list.forEach {
            val imageModel = LocalImageModel(1)
            imageModel.path = it.url
            // Inserting at size - 1 keeps the add item last, e.g. [add] becomes [p1, add].
            images.add(images.size - 1, imageModel)
        }

        //上传图片只能添加3张图片，当选择4张图片添加时，将添加按钮删除
        if (images.size >= (maxImageCount + 1)) {
            // With three pictures the list is [p1, p2, p3, add], size 4, so index 3 holds the add
            // item.
            images.removeAt(maxImageCount)
        }
        imgAdapter.notifyDataSetChanged()
    }

    /**
     * A null list from the compressor skips the upload.
     */
    private fun uploadPhotos(list: List<Photo>?) {
        if (list != null) {
            ImageUploader.upload(list, null, ServiceApi.IMAGE_TEMP_UPLOAD, object : OnUploadListener {
                override fun onFailure(throwable: Throwable?) {
                    hideProgressDialog()
                    showToast("图片上传失败")
                }

                override fun onSuccess(payloads: ACPUploadResponse?) {
                    // The progress dialog is hidden on both outcomes.
                    hideProgressDialog()

                    // The report is sent only when the upload response reports success, and it
                    // carries the paths the server returned.
                    if (payloads?.isSuccess == true) {
                        reportViewModel.submitReport(level, userId, cardId, payloads.paths)
                    }
                }

            })
        }
    }
}
