/*
 * Adds an admin control to a player screen that opens a full-screen form for posting a video's
 * title, image and link into a chosen category. The control starts hidden, and a PlayBackEntity
 * event shows or hides it. Clicking it opens the dialog, whose onBind fills the fields from
 * MovieDataStore and PlayerController, wires the clear, image-pick and category buttons, and
 * validates the input before calling MovieViewModel.addCategoryItem. Categories are fetched on
 * demand through CategoryViewModel and shown as a horizontal selectable row by setupCategoryTabs.
 */
package com.ss.nima.delegate

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ActivityDelegate
import app.card.CardItem
import app.player2.PlayerController
import com.kongzue.dialogx.interfaces.OnBindView
import com.ss.base.BaseApplication
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.baseui.dialog.r151.XTextButton
import com.ss.baseui.widget.BaseCard
import com.ss.baseui.widget.SuperXRecycleView
import com.ss.common.util.AlienUtils
import com.ss.common.util.FontTextUtils
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.common.util.getResourceString2
import com.ss.nima.R
import com.ss.nima.dialog.PicDownloadDialog
import com.ss.nima.module.MovieDataStore
import com.ss.nima.server.bean.CategoryEntity
import com.ss.nima.viewmodel.CategoryViewModel
import com.ss.nima.viewmodel.MovieViewModel
import com.ss.nima.vplayer.PlayBackEntity
import com.kongzue.dialogx.dialogs.FullScreenDialog
import app.dialog.DialogManager

/**
 * 全屏添加视频信息的 Delegate
 */
class FullScreenPostVideoDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {
    /**
     * Hidden as soon as the root view is set; a PlayBackEntity event shows it for an online video
     * and hides it for a local one.
     */
    private var adminPostView: View? = null
    /**
     * Set by the tab row's onCardSelected callback to the last chosen card, or to null when that
     * card is not a CardItem; the submit handler reads the selection from the recycler itself.
     */
    private var selectedCategory: CardItem? = null

    override fun setRootView(view: View?) {
        super.setRootView(view)
        // Looked up after super.setRootView so that findView searches the new root; if the layout
        // lacks this id, the field stays null and every later use skips it.
        adminPostView = findView<View>(R.id.v_admin_post)
        if (adminPostView != null) {
            adminPostView!!.setVisibility(View.GONE)
            adminPostView!!.setOnClickListener(View.OnClickListener { v: View? -> this.onAdminPostClick(v) })
        }
    }

    override fun onEventBusMainThread(event: EventWrapper<*>?) {
        super.onEventBusMainThread(event)
        if (event == null) return
        // event whose data is the current PlayBackEntity
        if (event.eventCode == 57352) {
            // The unchecked cast throws if the data for this event code is null or is not a
            // PlayBackEntity.
            val entity = event.data as PlayBackEntity
            // Local playback hides the view; any other entity shows it.
            if (entity.isLocal) {
                //本地的，隐藏推送功能
                if (adminPostView != null) adminPostView!!.setVisibility(View.GONE)
            } else {
                if (adminPostView != null) adminPostView!!.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun onAdminPostClick(v: View?) {
        this.showPostDialog()
    }

    private fun showPostDialog() {
        showFullDialog()
    }

    private fun showFullDialog() {
        // Each call builds a new dialog and binds every listener again; nothing from an earlier
        // dialog is reused.
        FullScreenDialog.show(object : OnBindView<FullScreenDialog>(R.layout.layout_full_video_post) {
            override fun onBind(dialog: FullScreenDialog?, view: View?) {
                val etTitle = view?.findViewById<EditText?>(R.id.et_input_title)
                val etImage = view?.findViewById<EditText?>(R.id.et_input_image)
                val etLink = view?.findViewById<EditText?>(R.id.et_input_link)
                val btnSelectImage = view?.findViewById<TextView?>(R.id.tv_selected_img)
                btnSelectImage?.setOnClickListener(pickImage(etImage))
                val clearInputTitle = view?.findViewById<View?>(R.id.iv_clear_input_title)
                val clearInputImage = view?.findViewById<View?>(R.id.iv_clear_input_image)
                val clearInputLink = view?.findViewById<View?>(R.id.iv_clear_input_link)
                clearInputTitle?.setOnClickListener(this.clearTitleInput(etTitle))
                clearInputImage?.setOnClickListener(this.clearImageInput(etImage))
                clearInputLink?.setOnClickListener(this.clearLinkInput(etLink))
                val ivImage = view?.findViewById<ImageView?>(R.id.iv_image)
                // Prefill runs before the preview watcher is attached, so its setText calls do not
                // trigger a preview; the block below loads the first preview by hand.
                prefillInputs(etTitle, etImage, etLink)
                try {
                    var link = etImage?.getText().toString()
                    // Only http links are loaded, and load errors are swallowed, so a bad URL
                    // leaves the preview empty instead of breaking the binding.
                    if (AlienUtils.isHttpLink(link)) {
                        BaseApplication.getAppManager().loadImage(link, ivImage, 0)
                    }
                } catch (e: Exception) {
                }

                if (view != null) {
                    val tvAddVideo = view.findViewById<XTextButton?>(R.id.tv_post_video)
                    if (tvAddVideo != null) {
                        tvAddVideo.setOnClickAction {
                            // Values are trimmed before the checks, so input made only of
                            // whitespace counts as empty.
                            val title = etTitle?.getText().toString().trim()
                            val image = etImage?.getText().toString().trim()
                            val link = etLink?.getText().toString().trim()
                            // The checks run in order and stop at the first failure: all three
                            // fields must be filled, then the link must be an http link (the image
                            // field gets no such check), then a category tab must be selected.
                            if (StringUtils.isEmpty(title) || StringUtils.isEmpty(image) || StringUtils.isEmpty(link)) {
                                ToastUtils2.showToast(R.string.cmm_input_cannot_empty)
                                return@setOnClickAction
                            }
                            if (!AlienUtils.isHttpLink(link)) {
                                ToastUtils2.showToast(R.string.cmm_un_legal_url)
                                return@setOnClickAction
                            }
                            // The tab row has no cards until the select-category button has loaded
                            // them, so submitting before that shows the select-category toast.
                            val rcc = view.findViewById<SuperXRecycleView?>(R.id.superXRecycleView)
                            if (rcc == null || !rcc.hasSelected()) {
                                ToastUtils2.showToast(R.string.video_select_category)
                                return@setOnClickAction
                            }
                            val category = rcc.getSelected() as? CardItem
                            // The category id travels in CardItem.position, which
                            // setupCategoryTabs fills from zj_category_id; if the selection is not
                            // a CardItem, 0 and an empty title are sent. The dialog closes only
                            // when the view model invokes the final callback.
                            MovieViewModel().addCategoryItem(
                                category?.position?.toLong() ?: 0L,
                                category?.title ?: "",
                                title,
                                image,
                                link,
                                { dialog?.dismiss() }
                            )
                        }
                    }
                }


                if (view != null) {
                    val addCategory = view.findViewById<View?>(R.id.btn_add_category)

                    if (addCategory != null) {
                        addCategory.setOnClickListener(this.showCategoryInputDialog())
                    }
                }

                if (view != null) {
                    val selectCategory = view.findViewById<View?>(R.id.btn_select_category)

                    if (selectCategory != null) {
                        selectCategory.setOnClickListener(this.loadCategories(view, this@FullScreenPostVideoDelegate))
                    }
                }

                // Image preview listener
                etImage?.addTextChangedListener(ImagePreviewWatcher(ivImage))
            }

            private fun showCategoryInputDialog(): View.OnClickListener? {
                return View.OnClickListener { _view: View? ->
                    val fdm = DialogManager.getInstance().dialogController
                    // With no dialog handler set, the click does nothing.
                    if (fdm != null) {
                        fdm.showInputDialog(
                            getResourceString2(R.string.cmm_opt_title), "", "",
                            getResourceString2(R.string.cmm_ok),
                            getResourceString2(R.string.cmm_cancel),
                            { text -> this.createCategory(text) }
                        )
                    }
                }
            }

            // Text that is empty after trimming is rejected with a toast; otherwise the untrimmed
            // text is sent. The tab row is not reloaded here, so a new category appears only after
            // the select-category button is pressed again.
            private fun createCategory(text: String) {
                if (StringUtils.isEmpty(text.trim())) {
                    ToastUtils2.showToast(R.string.cmm_input_cannot_empty)
                } else {
                    CategoryViewModel().addCategory(text)
                }
            }

            private fun loadCategories(view: View, delegate: FullScreenPostVideoDelegate): View.OnClickListener? {
                // Each click fetches the list again and rebuilds the tab row through the
                // delegate's setupCategoryTabs, replacing the cards set by any earlier load.
                return View.OnClickListener { _view: View? ->
                    CategoryViewModel().loadCategories { categories ->
                        val rcc = view.findViewById<SuperXRecycleView?>(R.id.superXRecycleView)
                        rcc?.let { delegate.setupCategoryTabs(it, categories) }
                    }
                }
            }

            private fun pickImage(etImage: EditText?): View.OnClickListener? {
                // The chosen value goes through FontTextUtils.formatUrl into the image field, and
                // that setText fires ImagePreviewWatcher, which refreshes the preview.
                return View.OnClickListener { v: View? ->
                    PicDownloadDialog.show4(activity, 1) { data ->
                        this.fillImageField(
                            etImage,
                            data
                        )
                    }
                }
            }

            private fun fillImageField(etImage: EditText?, data: String) {
                if (etImage != null) {
                    etImage.setText(FontTextUtils.formatUrl(data))
                }
            }

            private fun clearTitleInput(editText: EditText?): View.OnClickListener? {
                return View.OnClickListener { v: View? ->
                    if (editText != null) {
                        editText.setText("")
                    }
                }
            }

            private fun clearImageInput(editText: EditText?): View.OnClickListener? {
                return View.OnClickListener { v: View? ->
                    if (editText != null) {
                        editText.setText("")
                    }
                }
            }

            private fun clearLinkInput(editText: EditText?): View.OnClickListener? {
                return View.OnClickListener { v: View? ->
                    if (editText != null) {
                        editText.setText("")
                    }
                }
            }
        })
    }

    /**
     * Later writes win: a non-empty PlayerController title that is not the unknown-title string
     * overrides the MovieDataStore title, and a non-empty play URL overrides the stored link. The
     * image field is always set from the stored image, with no emptiness check.
     */
    private fun prefillInputs(etTitle: EditText?, etImage: EditText?, etLink: EditText?) {
        if (StringUtils.isNotEmpty(MovieDataStore.getInstance().getTitle()) && etTitle != null) {
            etTitle.setText(MovieDataStore.getInstance().getTitle())
        }
        if (StringUtils.isNotEmpty(PlayerController.getInstance().getTitle2()) && PlayerController.getInstance().getTitle2() != getStringResource(
                R.string.cmm_un_know
            ) && etTitle != null
        ) {
            etTitle.setText(PlayerController.getInstance().getTitle2())
        }
        if (etImage != null) etImage.setText(MovieDataStore.getInstance().getImage())
        if (StringUtils.isNotEmpty(MovieDataStore.getInstance().getLink()) && etLink != null) {
            etLink.setText(MovieDataStore.getInstance().getLink())
        }
        if (StringUtils.isNotEmpty(PlayerController.getInstance().getPlayUrl2()) && etLink != null) {
            etLink.setText(PlayerController.getInstance().getPlayUrl2())
        }
    }

    private fun setupCategoryTabs(rcc: SuperXRecycleView, categories: List<CategoryEntity>) {
        // An empty list only triggers a toast; the row is still set up, with zero cards.
        if (categories.size == 0) ToastUtils2.showToast(R.string.cmm_no_data)

        // Example: three entities give three CardItems in list order, each holding its entity's
        // title and, as position, its zj_category_id converted to Int.
        val items: MutableList<CardItem> = ArrayList<CardItem>(categories.size)
        for (entity in categories) {
            val category = CardItem()
            category.title = entity.title
            category.position = entity.zj_category_id.toInt()
            items.add(category)
        }
        // A new horizontal layout manager is created on every load.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rcc.withLayout(R.layout.nn_layout_select_tab_layout_item)
            .withSuperLayoutManager(layoutManager)
            .setCards(items)
            .withItemSelectedCallback(object : SuperXRecycleView.OnItemSelectedCallback {
                // A selected tab gets a red title and a deselected one a white title; the title
                // text is set again on each change.
                override fun onItemSelected(position: Int, itemView: View, card: BaseCard) {
                    val category = card as CardItem
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_tab_title)
                    tvTitle.setText(category.title)
                    tvTitle.setTextColor(Color.RED)
                }

                override fun onItemDeselected(position: Int, itemView: View, card: BaseCard) {
                    val category = card as CardItem
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_tab_title)
                    tvTitle.setText(category.title)
                    tvTitle.setTextColor(Color.WHITE)
                }

                override fun onCardSelected(card: BaseCard) {
                    selectedCategory = if (card is CardItem) card else null
                }
            })
    }
}
