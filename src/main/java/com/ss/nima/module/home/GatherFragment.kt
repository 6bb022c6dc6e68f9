/*
 * Shows the user's gathered cards as a swipeable stack and lets the user add, mark, collect, play
 * or delete the first card. Cards come from the cards LiveData in GatherCardViewModel. Each
 * emission refills cardList, the one list that the adapter and the SlideCardTouchCallback share,
 * and then refreshes the floating actions for item 0. Collected links are looked up in and written
 * to HtmlViewModel. New cards are typed into a bottom dialog, checked, then passed to shareCard,
 * and clearing the stack by swiping requests the cards again.
 */
package com.ss.nima.module.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dingmouren.layoutmanagergroup.slide.SlideLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ss.base.user.UserManager
import com.ss.common.util.DensityUtil
import com.ss.common.util.FontTextUtils
import com.ss.common.util.Md5Utils
import com.ss.common.util.ToastUtils2
import com.ss.common.util.getResourceString2
import com.ss.nima.PlaybackVideoActivity
import com.ss.nima.R
import com.ss.nima.bean.LinkEntity
import com.ss.nima.module.home.bean.GatherCard
import com.ss.nima.viewmodel.GatherCardViewModel
import com.ss.nima.viewmodel.HtmlViewModel
import com.ss.nima.vplayer.PlayBackEntity
import app.base.LazyDataFragment
import app.ui.binding.PlayerFloatingActionsBinding
import app.player2.AppSettings
import router.ArouterHelper
import slide.SlideCardTouchCallback
import slide.SlideCardListener

class GatherFragment : LazyDataFragment() {

    private lateinit var binding: PlayerFloatingActionsBinding

    private lateinit var gatherCardViewModel: GatherCardViewModel
    private lateinit var linkViewModel: HtmlViewModel

    private lateinit var slideLayoutManager: SlideLayoutManager

    private lateinit var itemTouchHelper: ItemTouchHelper

    private lateinit var itemTouchHelperCallback: SlideCardTouchCallback<GatherCard>

    private lateinit var baseQuickAdapter: BaseQuickAdapter<GatherCard, BaseViewHolder>

    /**
     * Set in the dialog's onBind and read by onPostDialogConfirm. It is null until the input
     * dialog has been shown once and is replaced each time the dialog is shown.
     */
    private var inputEdit: EditText? = null

    private var linkEdit: EditText? = null

    /**
     * The same list instance goes to both the adapter and the slide touch callback. It is cleared
     * and refilled in place rather than replaced, so both keep pointing at the current cards.
     */
    private val cardList: MutableList<GatherCard> = ArrayList()

    override val layoutId: Int = R.layout.fragmant_gather

    /**
     * Left empty; cards are requested from onViewCreated through loadCards.
     */
    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PlayerFloatingActionsBinding.bind(view)

        // The adapter must exist before initViewModel registers the observer that calls setNewData
        // and refreshTopCard. Binding must be set before either of them, or the lateinit fields
        // throw.
        initRecyclerView()

        initViewModel()

        loadCards()
    }

    private fun initViewModel() {

        // Both view models are scoped to the hosting activity, so other fragments of that activity
        // share the same instances; the call throws if no activity is attached.
        gatherCardViewModel = ViewModelProvider(getBaseActivity()!!).get(GatherCardViewModel::class.java)

        linkViewModel = ViewModelProvider(getBaseActivity()!!).get(HtmlViewModel::class.java)

        gatherCardViewModel.cards.observe(viewLifecycleOwner) {
            cardList.clear()
            cardList.addAll(it)
            baseQuickAdapter.setNewData(cardList)
            this.refreshTopCard()
        }
    }

    private fun initRecyclerView() {

        // Each row shows the message, or a placeholder string when it is empty. It shows a link
        // icon only for http or https links, plus the current user's name rather than any per-card
        // author.
        baseQuickAdapter = object : BaseQuickAdapter<GatherCard, BaseViewHolder>(R.layout.nn_gather_list_item, cardList) {

            override fun convert(helper: BaseViewHolder, card: GatherCard?) {
                var message = card?.message
                message = FontTextUtils.defaultIfEmpty(message, getResourceString2(R.string.gather_input_message_empty))
                helper.getView<TextView>(R.id.tv_message).text = message
                if (isValidLink(card)) {
                    helper.setVisible(R.id.iv_link, true)
                } else {
                    helper.setVisible(R.id.iv_link, false)
                }
                helper.setText(R.id.tv_user, UserManager.username)
                // Registers v_card for child clicks so that taps reach handleItemChildClick.
                helper.addOnClickListener(R.id.v_card)
            }
        }

        binding.recyclerView.adapter = baseQuickAdapter

        baseQuickAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }

        itemTouchHelperCallback = SlideCardTouchCallback<GatherCard>(baseQuickAdapter, cardList)

        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)

        // The slide layout manager receives the same ItemTouchHelper that is attached just below,
        // so swipes on the stacked cards go through SlideCardTouchCallback.
        slideLayoutManager = SlideLayoutManager(binding.recyclerView, itemTouchHelper)

        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.layoutManager = slideLayoutManager

        setupSlideCallback()

        binding.floatingActionButton.setOnClickListener { onAddClick(it) }

        binding.floatLoveAction.setOnClickListener { onMarkClick(it) }

        binding.floatingCollectedAction.setOnClickListener { onCollectClick(it) }

        binding.floatingPlayAction.setOnClickListener { onPlayClick(it) }
    }

    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
        // getItem returns null for a position outside the data, and isValidLink treats that as
        // invalid, so nothing opens.
        val card = baseQuickAdapter.getItem(i)
        if (view.id == R.id.v_card && isValidLink(card)) {
            ArouterHelper.getInstance().build("/nima/website")
                .withString("url", card?.link).navigation()
        }
    }

    private fun showInputDialog() {
        val title = getResourceString2(R.string.gather_input_title)
        val message = getResourceString2(R.string.gather_input_message)
        val customView = object : OnBindView<BottomDialog>(R.layout.layout_bottom_custom_edit_gather) {
            override fun onBind(dialog: BottomDialog, v: View) {
                inputEdit = v.findViewById(R.id.et_input)
                linkEdit = v.findViewById(R.id.et_input_link)
            }
        }

        // Only the OK path saves. onPostDialogConfirm returns before dismissing when the input
        // fails its checks, which leaves the dialog open for correction.
        BottomDialog(title, message, customView)
            .setOkButton(getResourceString2(R.string.cmm_post)) { dialog, view -> onPostDialogConfirm(dialog, view) }
            .setCancelButton(getResourceString2(R.string.cmm_cancel))
            .setCancelButtonClickListener { dialog, view -> onDialogCancel(dialog, view) }
            .show()
    }

    /**
     * Everything here acts on item 0. Collect and play are shown only for valid links. The
     * collected state is read from HtmlViewModel by link and cached in localCollected, which
     * onCollectClick checks. The delete listener is rebound on every call, so it always holds the
     * current first card.
     */
    private fun refreshTopCard() {
        if (baseQuickAdapter.data.size > 0) {
            val card = baseQuickAdapter.getItem(0)
            binding.floatLoveActionText.text = "${card?.linkCount}"
            binding.floatingCollectedAction.visibility = if (isValidLink(card)) View.VISIBLE else View.GONE
            binding.floatingPlayAction.visibility = if (isValidLink(card)) View.VISIBLE else View.GONE
            card?.let {
                val link = linkViewModel.findLink(it.link)
                if (link != null) {
                    it.localCollected = true
                    binding.floatingCollectedAction.setImageResource(R.drawable.ic_collected_active)
                } else {
                    it.localCollected = false
                    binding.floatingCollectedAction.setImageResource(R.drawable.ic_collected_un_active)
                }
            }
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnDelete.setOnClickListener { onDeleteClick(card, it) }
        }
    }

    /**
     * Adds one to the first card's linkCount and redraws that row and the actions. It then calls
     * removeCard and records the mark under the key that onMarkClick checks: the link with the MD5
     * of the message appended.
     */
    private fun incrementLinkCount() {
        if (baseQuickAdapter.data.size > 0) {
            val card = baseQuickAdapter.getItem(0)
            card?.let {
                card.linkCount += 1
            }
            baseQuickAdapter.notifyItemChanged(0)
            refreshTopCard()
            card?.let {
                gatherCardViewModel.removeCard(card)
                AppSettings.mark(card.link + Md5Utils.md5(card.message))
            }
        }
    }

    private fun onAddClick(view: View) {
        showInputDialog()
    }

    private fun onDialogCancel(dialog: BottomDialog, view: View): Boolean {
        dialog.dismiss()
        return true
    }

    /**
     * Examples: the message "abc" shows the too-short toast and keeps the dialog open. An empty
     * message and an empty link show the empty-input toast. An empty message with a link saves a
     * card whose message is empty.
     */
    private fun onPostDialogConfirm(dialog: BottomDialog, view: View): Boolean {
        // A message needs at least 5 characters; it may be left empty only when a link is given
        if (inputEdit?.text.toString().isNotEmpty()) {
            if (inputEdit?.text.toString().length < 5) {
                ToastUtils2.show(R.string.gather_input_too_short)
                return true
            }
        } else {
            if (inputEdit?.text.toString().isEmpty() && linkEdit?.text.toString().isEmpty()) {
                ToastUtils2.show(R.string.cmm_input_cannot_empty)
                return true
            }
        }
        saveCard(inputEdit?.text.toString(), linkEdit?.text.toString())
        dialog.dismiss()
        DensityUtil.hideSoftInput(getBaseActivity(), inputEdit)
        DensityUtil.hideSoftInput(getBaseActivity(), linkEdit)
        return true
    }

    /**
     * Passes the card to selectCard; a null card does nothing.
     */
    private fun onDeleteClick(card: GatherCard?, view: View) {
        card?.let {
            gatherCardViewModel.selectCard(card)
        }
    }

    /**
     * When the list is empty or the first card is null, the mark check is skipped and
     * incrementLinkCount runs. incrementLinkCount guards on the list size again.
     */
    private fun onMarkClick(view: View) {
        if (baseQuickAdapter.data.size > 0) {
            val card = baseQuickAdapter.getItem(0)
            // A card is marked once, keyed by its link and the hash of its message
            if (card != null && AppSettings.isMarked(card.link + Md5Utils.md5(card.message))) {
                ToastUtils2.show(R.string.gather_haved_marked)
                return
            }
        }
        incrementLinkCount()
    }

    /**
     * The repeat check relies on localCollected, which is set here and in refreshTopCard. A new
     * collection is stored as a LinkEntity of type 2, keyed by the card's link and with an empty
     * second field.
     */
    private fun onCollectClick(view: View) {
        if (baseQuickAdapter.data.size > 0) {
            val card = baseQuickAdapter.getItem(0)
            card?.let {
                if (card.localCollected) {
                    ToastUtils2.show(R.string.dy_collect_repeat)
                    return
                }
                val message = card.message
                val link = card.link
                val linkEntity = LinkEntity(message, "", link)
                linkEntity.type = 2
                linkViewModel.updateOrInsertLink(card.link, linkEntity)
                ToastUtils2.showText(getBaseActivity(), getStringSafe(R.string.dy_collect_success))
                card.localCollected = true
                binding.floatingCollectedAction.setImageResource(R.drawable.ic_collected_active)
                postEventCode(57360)
            }
        }
    }

    private fun onPlayClick(view: View) {
        if (baseQuickAdapter.data.size > 0) {
            val card = baseQuickAdapter.getItem(0)
            if (!isValidLink(card)) {
                ToastUtils2.show(R.string.gather_play_empty)
                return
            }
            card?.let {
                val message = card.message
                val link = card.link
                val entity = PlayBackEntity()
                entity.title = message
                entity.playUrl = link
                entity.isLocal = true
                if (link.contains(".m3u8") || link.contains(".mp4") || link.contains(".flv")) {
                    PlaybackVideoActivity.start(getBaseActivity(), entity)
                } else {
                    ArouterHelper.getInstance().build("/nima/website").withString("url", card.link).navigation()
                }
            }
        }
    }

    /**
     * After a swipe the actions are refreshed for the new first card. When the stack is cleared,
     * the cards are requested again, and the observer refills cardList.
     */
    private fun setupSlideCallback() {
        itemTouchHelperCallback.setOnSlideListener(object : SlideCardListener<GatherCard>() {

            override fun onSliding(viewHolder: RecyclerView.ViewHolder, f: Float, i: Int) {

            }

            override fun onSlided(viewHolder: RecyclerView.ViewHolder, card: GatherCard, i: Int) {
                this@GatherFragment.refreshTopCard()
            }

            override fun onClear() {
                this@GatherFragment.loadCards()
            }
        })
    }

    fun isValidLink(card: GatherCard?): Boolean {
        return !TextUtils.isEmpty(card?.link) && (URLUtil.isHttpUrl(card?.link) || URLUtil.isHttpsUrl(card?.link))
    }

    private fun loadCards() {
        gatherCardViewModel.refresh()
    }

    /**
     * safeString is applied to both the message and the link before shareCard.
     */
    private fun saveCard(message: String, link: String) {
        gatherCardViewModel.shareCard(FontTextUtils.safeString(message), FontTextUtils.safeString(link))
    }
}
