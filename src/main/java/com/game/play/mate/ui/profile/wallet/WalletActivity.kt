/*
 * Lists six fixed coin packages in a three-column grid between a header and a footer adapter, and
 * lets the user pick one to recharge. initView builds the list and the agreement line, and
 * initData wires the clicks. Both click handlers share the selected field: tapping a package
 * stores it and relabels the button, and the button refuses to continue while nothing is picked.
 * recharge reports the payment outcome as a toast.
 */
package com.game.play.mate.ui.profile.wallet

import adapter.GoldCoinsAdapter
import adapter.WalletFooterAdapter
import adapter.WalletHeaderAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.GoldCoins
import app.binding.WalletBinding
import com.hjq.toast.Toaster
import payment.WxPayManager
import com.drake.spannable.span.ColorSpan as TextSpanStyle
import com.drake.spannable.appendSpan

class WalletActivity : BaseActivity<WalletBinding>(R.layout.activity_wallet) {
    val goldCoinAdapter = GoldCoinsAdapter()
    lateinit var _helper: QuickAdapterHelper
    val goldCoins: List<GoldCoins> = listOf(
        GoldCoins("¥10", R.mipmap.ic_gold_coins, "1000金币"),
        GoldCoins("¥50", R.mipmap.ic_gold_2coins, "5000金币"),
        GoldCoins("¥100", R.mipmap.ic_gold_3coins, "10000金币"),
        GoldCoins("¥500", R.mipmap.ic_gold_4coins, "50000金币"),
        GoldCoins("¥1000", R.mipmap.ic_gold_5coins, "100000金币"),
        GoldCoins("¥5000", R.mipmap.ic_gold_6coins, "500000金币")
    )
    override fun initView() {
        binding.rvGold.layoutManager = QuickGridLayoutManager(this, 3)
        // The helper wraps goldCoinAdapter so the header and footer can be added around it. The
        // RecyclerView must get _helper.adapter, not goldCoinAdapter, for them to appear.
        _helper = QuickAdapterHelper.Builder(goldCoinAdapter).build()
        binding.rvGold.adapter = _helper.adapter
        goldCoinAdapter.submitList(goldCoins)
        _helper.addBeforeAdapter(WalletHeaderAdapter())
        _helper.addAfterAdapter(WalletFooterAdapter())

        binding.tvWalletPrivacy.text = "充值即代表您已阅读并同意".appendSpan(
            "《充值协议》",
            TextSpanStyle("#169BD5")
        )
    }
    override fun initData() {
        goldCoinAdapter.setOnItemClickListener { _, _, position ->
            selected = goldCoinAdapter.getItem(position)
            binding.btnRecharge.text = "立即充值 ${selected?.amount}"
        }
        binding.btnRecharge.setOnClickListener {
            // Copying selected into a local lets the null check smart-cast it, since a mutable
            // property cannot be smart-cast.
            val coins = selected
            if (coins == null) Toaster.show("请选择充值金额") else recharge(coins)
        }
    }

    /** The package the user picked, or null. */
    private var selected: GoldCoins? = null

    /**
     * Pays with WeChat Pay: WeChat answers through WXPayEntryActivity, which hands the result to
     * WxPayManager's listener. Without WeChat (its app id setting, or the app) the payment ends
     * unpaid (-1) at once.
     */
    private fun recharge(coins: GoldCoins) {
        val manager = WxPayManager.init(this)
        // runOnUiThread shows the toast on the main thread whichever thread calls the listener.
        // When manager is null, the safe call skips this, hence the direct call below.
        manager?.payResultListener = WxPayManager.PayResultListener { errCode, _ -> runOnUiThread { showPayResult(coins, errCode) } }
        if (manager == null) showPayResult(coins, -1)
        else if (!manager.wxApi.isWXAppInstalled) manager.onPayResult(-1, "未安装微信")
    }

    private fun showPayResult(coins: GoldCoins, errCode: Int) {
        // Only errCode 0 counts as paid; -1 and every other code show the not-received message.
        Toaster.show(if (errCode == 0) "充值成功，获得${coins.gold}" else "支付未完成，${coins.gold}未到账")
    }


}
