package com.belsavik.talrovo.sdk.ui.features.universalticket.main.ticketface

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.belsavik.talrovo.sdk.databinding.FragmentUniversalTicketFaceBinding
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle
import java.io.File

/**
 * The default ticket face of the universal ticket: the page of the ticket's template (named by its
 * symbols, "default" otherwise) from the ticket-face bundle the SDK unpacks, in a web view. The
 * page reads the ticket details JSON through the "ticket" interface.
 */
class TicketFaceFragment : BaseFragment() {

    private var binding: FragmentUniversalTicketFaceBinding? = null
    private var ticketDetailsJson = "{}"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = RelativeLayout(context)
        val newBinding = FragmentUniversalTicketFaceBinding(root, ProgressBar(context), WebView(context), root)
        root.addView(newBinding.webView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(newBinding.progress, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
        binding = newBinding
        return root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding!!.webView
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(TicketInterface(), "ticket")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding?.progress?.visibility = View.GONE
            }
        }
        val viewModel = UniversalTicketViewModelAwareBundle.getViewModel(arguments, requireActivity())
        viewModel.displayBundle.observe(viewLifecycleOwner) { bundle ->
            ticketDetailsJson = bundle.ticketDetailsJson
            val page = File(viewModel.filePaths.filePath, bundle.templateName + ".html")
            // Without an unpacked page for the template the face stays empty.
            if (page.exists()) {
                webView.loadUrl(Uri.fromFile(page).toString())
            } else {
                binding?.progress?.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private inner class TicketInterface {
        @JavascriptInterface
        fun getDetails(): String = ticketDetailsJson
    }
}
