/*
 * Hosts a two-step phone change flow in R.id.container. It opens on ExchangePhoneFragment, and
 * when a String arrives on the "nextStep" channel tag it swaps in CheckExchangePhoneFragment built
 * from that string.
 */
package com.game.play.mate.ui.profile.account

import app.binding.ActivityExchangePhoneBinding
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.ui.profile.account.fragment.CheckExchangePhoneFragment
import com.game.play.mate.ui.profile.account.fragment.ExchangePhoneFragment

class ExchangePhoneActivity : BaseActivity<ActivityExchangePhoneBinding>(R.layout.activity_exchange_phone) {

    override fun initData() {
        // Each event runs another replace, so repeated events rebuild the check screen with the
        // latest value.
        receiveEvent<String>("nextStep") { phone ->
            showCheckPhoneFragment(phone)
        }
    }

    override fun initView() {
        showExchangePhoneFragment()
    }

    private fun showExchangePhoneFragment() {
        // 创建事务
        val transaction = supportFragmentManager.beginTransaction()
        // 动态添加或替换Fragment
        transaction.replace(R.id.container, ExchangePhoneFragment(), "ExchangePhoneFragment")
        transaction.commit()
    }

    private fun showCheckPhoneFragment(phone: String) {
        // 创建事务
        val transaction = supportFragmentManager.beginTransaction()
        // 动态添加或替换Fragment
        transaction.replace(
            R.id.container,
            CheckExchangePhoneFragment.newInstance(phone),
            "ExchangePhoneFragment"
        )
        transaction.commit()
    }
}
