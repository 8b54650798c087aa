/*
 * Shows the company information list in a RecyclerView and turns item clicks into actions.
 * onCreate gets the view model, sets up the toolbar and the list, attaches observers, then asks
 * for the list. The companyInfoList LiveData fills the adapter, and mIsLoading toggles the loading
 * layout. The activity is handed to the adapter. onClick acts on views with id ll_item that are
 * tagged with a CompanyInfoListModel, and the model's page chooses the action: open cont in a
 * browser, compose an email to cont, or open the support web page.
 */
package com.lorrilia.im.view.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.CompanyInfoListModel
import com.lorrilia.im.databinding.ActivityCompanyInfoBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseActivity

// /설정 -> 회사 소개

class CompanyInfoActivity : BaseActivity<ActivityCompanyInfoBinding>(ActivityCompanyInfoBinding::inflate), View.OnClickListener {

    lateinit var viewModel: CompanyInfoViewModel

    /**
     * Created on first use, when it is attached to the list in onCreate.
     */
    private val adapter: CompanyInfoAdapter by lazy {
        CompanyInfoAdapter(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseUtil.logScreen(this, "settingCompany")
        viewModel = ViewModelProvider(this, viewModelFactory).get(CompanyInfoViewModel::class.java)

        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.textTitle.setText(R.string.common_company_intro)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        binding.recyclerView.setAdapter(adapter)
        val manager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(manager)

        observableViewModel()
        viewModel.getInfoList()
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observableViewModel() {
        viewModel.companyInfoList.observe(this, Observer { _list ->
            if (_list != null) {
                if (_list.count() > 0) {
                    adapter.items = _list
                } else {
                    adapter.clearItems()
                }
            }
        })

        viewModel.mIsLoading.observe(this, Observer {
            // The value is force-unwrapped, so a posted null throws.
            if (it!!) {
                binding.layoutLoading.setVisibility(View.VISIBLE)
            } else {
                binding.layoutLoading.setVisibility(View.GONE)
            }
        })
    }

    override fun onClick(v: View?) {
        // Every click, including views that are not list items, passes the network check first; a
        // false result ends handling.
        if (!checkNetworkDialog()) {
            return
        }

        val tag = v?.getTag()
        if (v?.getId() == R.id.ll_item && tag is CompanyInfoListModel) {
            val model = tag as CompanyInfoListModel
            // A page value other than the three below does nothing.
            when (model.page) {
                "browser" -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.cont))
                    startActivity(intent)
                }
                "email" -> {
                    val cont = model.cont
                    val subject = Uri.encode(getString(R.string.email_guide))

                    // cont goes in unencoded as the address, and the encoded email_guide text goes
                    // in as the body parameter.
                    val mailTo = "mailto:$cont?body=$subject"
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse(mailTo)

                    try {
                        startActivity(emailIntent)
                    } catch (e: ActivityNotFoundException) {
                        showCommDialog(getString(R.string.email_contact_email, model.cont))
                    }
                }
                "support" -> {
                    IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.SUPPORT))
                }
            }

        }
    }

}
