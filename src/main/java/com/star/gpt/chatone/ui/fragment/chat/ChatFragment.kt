/*
 * Runs a chat screen that shows preset questions grouped by type and a conversation list restored
 * from cache, and sends either typed or preset questions. Every send first goes through
 * checkVip(), which asks the view model for VIP info. The vipInfo observer then either shows the
 * subscription popup or calls one of the two sendQ overloads. Typed questions go to the view
 * model's chatGPT call and are answered in the chatData observer, while preset questions get their
 * stored answer after a two-second delay. The isLoading flag allows one request at a time, and
 * chatList mirrors the adapter rows so that saveChatData can persist the conversation as JSON.
 */
package com.star.gpt.chatone.ui.fragment.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.base.BaseFragment
import com.star.gpt.chatone.app.ext.hideSoftKeyboard
import com.star.gpt.chatone.app.ext.jumpByLogin
import com.star.gpt.chatone.app.ext.toast
import com.star.gpt.chatone.app.network.GeneralCallBack
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.data.ChatGptBean
import com.star.gpt.chatone.data.QuestionBean
import com.star.gpt.chatone.data.QuestionBeanP
import com.star.gpt.chatone.data.VipInfo
import com.star.gpt.chatone.databinding.FragmentChatBinding
import com.star.gpt.chatone.ui.popup.ExitVipPopup
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ng.crazy.jetpackmvvm.ext.nav
import ng.crazy.jetpackmvvm.ext.navigateAction

class ChatFragment : BaseFragment<ChatViewModel, FragmentChatBinding>() {


    companion object {
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }

    /**
     * Rows of the conversation: A_TYPE uses the left layout and Q_TYPE the right one. Every row
     * added here is also added to chatList in the same order.
     */
    lateinit var chatAdapter: BaseMultiItemQuickAdapter<ChatMultiItemEntity, BaseViewHolder>
    var dialog: MaterialDialog? = null;
    /**
     * Set from the moment a question row and the placeholder are added until an answer or a
     * failure clears it; both sendQ overloads and checkVip() refuse new work while it is true.
     */
    var isLoading = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ChatClick()

        initQuestion()
        initChat()
    }

    /**
     * Groups questions by qtype; the questionList observer fills it and turns each entry into one
     * QuestionBeanP, so the on-screen group order follows HashMap iteration order rather than the
     * server order.
     */
    var questionMap : HashMap<String, ArrayList<QuestionBean>> = hashMapOf()


    lateinit var questionAdapter : BaseQuickAdapter<QuestionBeanP, BaseViewHolder>
    var questionTypeList : ArrayList<QuestionBeanP> = ArrayList()
    /**
     * 初始化问题内容
     */
    private fun initQuestion() {

        // Each outer row shows a group title and builds a fresh inner vertical list of that
        // group's questions; tapping one passes its question and stored answer to
        // checkVip(question, answer).
        questionAdapter = object : BaseQuickAdapter<QuestionBeanP, BaseViewHolder>(R.layout.item_chat_title){
            override fun convert(holder: BaseViewHolder, item: QuestionBeanP) {

                holder.setText(R.id.tvTab, item.qtype)
                val view : RecyclerView = holder.getView(R.id.recyclerChatTitleInner)
                view.layoutManager = LinearLayoutManager(view.context)
                // The inner adapter is given its own mutable copy of the group's questions, since
                // BaseQuickAdapter takes a MutableList.
                val title : MutableList<QuestionBean> = item.question.toMutableList()
                val questionChildAdapter = object : BaseQuickAdapter<QuestionBean, BaseViewHolder>(
                    R.layout.item_chat_title_inner,title) {
                    override fun convert(holder: BaseViewHolder, item: QuestionBean) {
                        holder.setText(R.id.tvQuestion, item.question)
                    }
                }
                questionChildAdapter.setOnItemClickListener { adapter, _, position ->
                    val questionBean = adapter.getItem(position) as QuestionBean
                    this@ChatFragment.nav().jumpByLogin {
                        checkVip(questionBean.question, questionBean.answer)
                    }

                }
                view.adapter = questionChildAdapter

            }
        }
        mDatabind.rlvChatTitle.layoutManager = LinearLayoutManager(mDatabind.rlvChatTitle.context)
        mDatabind.rlvChatTitle.adapter = questionAdapter



    }

    var chatList: ArrayList<ChatBean> = ArrayList()
    /**
     * One shared placeholder row with state -1, appended under each new question and removed when
     * the answer arrives; because the same object is reused, only one pending request can be
     * shown, which isLoading keeps true.
     */
    var loadBean :ChatMultiItemEntity = ChatMultiItemEntity(ChatBean(ChatMultiItemEntity.A_TYPE, "AI思考中", -1))

    /**
     * 初始化聊天内容
     */
    private fun initChat() {




        chatAdapter = object : BaseMultiItemQuickAdapter<ChatMultiItemEntity, BaseViewHolder>() {
            override fun convert(holder: BaseViewHolder, item: ChatMultiItemEntity) {
                holder.setText(R.id.tvChat, item.data.content)
                // States: -1 shows the thinking animation, 1 shows the copy button, and 0 on a
                // question row shows the retry icon. Views are hidden first because recycled
                // holders may still show the previous row's icons.
                when (item.data.type) {
                    ChatMultiItemEntity.A_TYPE -> {
                        holder.getView<ImageView>(R.id.ivCopy).isVisible = false
                        holder.setGone(R.id.animationView, true)
                        when (item.data.state) {
                            -1 -> {
                                // 处于加载状态
                                holder.setGone(R.id.animationView, false)
                            }

                            1 -> {
                                // 处于处理完成状态
                                holder.getView<ImageView>(R.id.ivCopy).apply {
                                    isVisible = true
                                    setOnClickListener {
                                        ClipboardUtils.copyText(item.data.content)
                                        ToastUtils.showShort("复制成功")
                                    }
                                }
                            }
                        }
                    }

                    ChatMultiItemEntity.Q_TYPE -> {
                        holder.getView<ImageView>(R.id.ivError).isVisible = false
                        // A failed question offers a retry: after the login check its text goes
                        // straight to sendQ(question), which appends a new question row instead of
                        // reusing this one.
                        if (item.data.state == 0) {
                            // 处于处理失败状态
                            holder.getView<ImageView>(R.id.ivError).apply {
                                isVisible = true
                                setOnClickListener {
                                    nav().jumpByLogin {
                                        sendQ(item.data.content)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            init {
                addItemType(ChatMultiItemEntity.A_TYPE, R.layout.item_chat_left)
                addItemType(ChatMultiItemEntity.Q_TYPE, R.layout.item_chat_right)
            }

        }
        mDatabind.rlvChat.layoutManager = LinearLayoutManager(mDatabind.rlvChat.context)
        mDatabind.rlvChat.adapter = chatAdapter
        // Restores the previous conversation from cache; if parsing yields null the list stays
        // empty. Each restored bean is then wrapped as a row in the same order.
        chatList.addAll(GsonUtils.fromJson<ArrayList<ChatBean>?>(
            CacheUtil.chatData,
            object : TypeToken<ArrayList<ChatBean>>() {}.type
        ) ?: mutableListOf())
        for (chatBean: ChatBean in chatList){
            chatAdapter.addData(ChatMultiItemEntity(chatBean))
        }

    }

    var mQuestion = ""
    var mAnswer = ""
    /**
     * Keeps a preset question and its answer so that the vipInfo observer, which fires after
     * getVipInfo(), sends the preset reply instead of the typed text.
     */
    fun checkVip(question : String, answer : String){
        mQuestion = question
        mAnswer = answer
        nav().jumpByLogin {
            this.checkVip()
        }
    }


    /**
     * A request already in flight is refused, and so is the preset pair it brought. Otherwise the
     * VIP result in the vipInfo observer decides whether to send.
     */
    fun checkVip(){
        if(isLoading){
            mQuestion = ""
            mAnswer = ""
            toast("您的问题太快了")
            return
        }
        mViewModel.getVipInfo()
    }

    /**
     * Sends typed text to the view model; the reply arrives through the chatData observer, which
     * clears isLoading. The fail callback also clears it, while success leaves that to the
     * observer. The input box is emptied after the question row and placeholder are added.
     */
    fun sendQ(question : String){
        if(isLoading){
            return
        }
        isLoading = true
        mViewModel.chatGPT(question, object : GeneralCallBack {
            override fun success() {
            }

            override fun fail() {
                isLoading = false
            }
        })
        val chatqBean =  ChatMultiItemEntity(ChatBean(ChatMultiItemEntity.Q_TYPE, question, 1))
        chatAdapter.addData(chatqBean)
        chatAdapter.addData(loadBean)
        chatList.add(chatqBean.data)
        chatList.add(loadBean.data)

        scrollToEnd()
        mDatabind.etQuestion.setText("")
    }

    @SuppressLint("CheckResult")
    private fun sendQ(question : String, answer : String){
        if(isLoading){
            return
        }
        isLoading = true
        val chatqBean =  ChatMultiItemEntity(ChatBean(ChatMultiItemEntity.Q_TYPE, question, 1))
        chatAdapter.addData(chatqBean)
        chatAdapter.addData(loadBean)
        chatList.add(chatqBean.data)
        chatList.add(loadBean.data)

        scrollToEnd()
        MainScope().launch {
            // 模仿sleep的效果
            delay(2000)
            val chatBean =  ChatMultiItemEntity(ChatBean(ChatMultiItemEntity.A_TYPE, answer, 1))
            chatAdapter.remove(loadBean)
            chatAdapter.addData(chatBean)
            chatList.remove(loadBean.data)
            chatList.add(chatBean.data)
            saveChatData()
            scrollToEnd()
            isLoading = false
        }
        // Separately from the reply, asks for the storage permission group when it is not yet
        // granted; both callbacks do nothing.
        if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
            PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {

                    }

                    override fun onDenied() {
                    }
                })
                .request()
        }
    }


    override fun initData() {
        super.initData()
        mViewModel.getQuestion()
    }

    override fun createObserver() {
        super.createObserver()
        // Builds the grouped list: questions with qtypes A, B, A give the map A→[q1, q3], B→[q2]
        // and two QuestionBeanP rows handed to the adapter.
        mViewModel.questionList.observe(this) {
            it.forEach { questionBean ->
                if (questionMap[questionBean.qtype] != null) {
                    questionMap[questionBean.qtype]?.add(questionBean)
                } else {
                    questionMap[questionBean.qtype] = arrayListOf(questionBean)
                }
            }
            for ((key, value) in questionMap) {
                questionTypeList.add(QuestionBeanP(key,value))
            }
            questionAdapter.setNewInstance(questionTypeList)
            scrollToEnd()
        }
        // Decides what each VIP lookup allows. Code "1" with types 7 means the free uses are gone.
        // An ex_time in seconds earlier than now means membership has expired. Both cases show the
        // same popup. Otherwise a stored preset pair is sent with its answer; if there is none,
        // the typed text goes to the model.
        mViewModel.vipInfo.observe(this){
            it?.let {
                if(TextUtils.equals(it.code,"1") && TextUtils.equals("7",it.info.types.toString())){
                    toast("免费次数已用光")
                    popup.show()
                } else {

                    // Elvis binds tighter than <, so this reads (ex_time ?: 0) < now in seconds.
                    // With ex_time 1000 and now 2000 it counts as expired, and a missing ex_time
                    // always does.
                    if(mViewModel.vipInfo.value?.info?.ex_time ?: 0 < System.currentTimeMillis() / 1000){
                        toast("会员已过期")
                        popup.show()

                    } else {

                        if(mAnswer.isNotEmpty() && mQuestion.isNotEmpty()){
                            // 如果 mQuestion mAnswer 不为空，则为问题选项，为了更好的体验，做模拟显示功能
                            sendQ(mQuestion, mAnswer)
                        } else {
                            sendQ(mDatabind.etQuestion.text.toString())
                        }


                    }

                }
            }
            // The preset pair is cleared after every lookup, whatever the outcome, so a later
            // typed question is not taken for a preset one.
            mQuestion = ""
            mAnswer = ""
        }

        // Handles the model's reply: text containing 请稍后重试 marks failure (state 0), and anything
        // else marks success (state 1).
        mViewModel.chatData.observe(this) {
            val chatBean =
                ChatMultiItemEntity(ChatBean(ChatMultiItemEntity.A_TYPE, it.text, if (!it.text.contains("请稍后重试")) 1 else 0))
            chatAdapter.remove(loadBean)
            chatList.remove(loadBean.data)
            // On failure, the last adapter row is the question once the placeholder has been
            // removed. It is replaced by a new row around the same ChatBean with state 0, so the
            // retry icon appears. The failure text is still added below it as an answer row.
            if(chatBean.data.state!= 1){
                chatAdapter.remove(chatAdapter.data.last())
                chatAdapter.addData(ChatMultiItemEntity(chatList.last().also { chatBeanq ->
                    chatBeanq.state = chatBean.data.state
                }))
            }
            chatAdapter.addData(chatBean)
            chatList.add(chatBean.data)
            saveChatData()
            scrollToEnd()
            isLoading = false
        }
    }

    /**
     * 移动到底部
     */
    fun scrollToEnd() {
        // The scroll is posted to the view's queue rather than run at once, so it happens after
        // the calling code has finished adding its rows.
        mDatabind.scrollView.post {
            mDatabind.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    fun saveChatData(){
        // Writes the whole chatList as JSON. Both callers run it only after the placeholder has
        // been replaced, so the saved list holds no -1 row.
        CacheUtil.saveChatData(JSON.toJSONString(chatList))
    }

    inner class ChatClick() {

        fun loginOut() {
        }

        /**
         * Send button: hides the keyboard, requires login, refuses empty input, then starts the
         * VIP check. mQuestion and mAnswer are normally empty here, so the observer sends the
         * typed text.
         */
        fun chatAI(){
            hideSoftKeyboard(requireActivity())
            nav().jumpByLogin {
                if(TextUtils.isEmpty(mDatabind.etQuestion.text.toString())){
                    toast("请先描述您的问题")
                    return@jumpByLogin
                }
                checkVip()
            }
        }

    }

    /**
     * Built once, on first use, and shown for both the used-up and the expired case. onCreated
     * fills in the texts. The subscribe button navigates to the VIP screen and then dismisses the
     * popup, while the other button only dismisses it.
     */
    val popup by lazy {
        XPopup.Builder(requireContext()).setPopupCallback(object : SimpleCallback() {
            override fun onCreated(popupView: BasePopupView?) {
                popupView?.findViewById<TextView>(R.id.tvTips)?.apply {
                    text = "您的免费次数已用尽，\n继续使用请订阅会员"
                }
                popupView?.findViewById<TextView>(R.id.tvCancel)?.apply {
                    text = "去订阅VIP"
                    setOnClickListener {
                        this@ChatFragment.nav().navigateAction(R.id.action_to_vipFragment, Bundle())
                        popupView.dialog.dismiss()
                    }
                }
                popupView?.findViewById<TextView>(R.id.tvExit)?.apply {
                    text = "再想想"
                    setOnClickListener {
                        popupView.dialog.dismiss()
                    }
                }
            }
        }).asCustom(ExitVipPopup(requireContext()))
    }

}
