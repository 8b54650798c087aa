/*
 * A dialog that asks whether a business card is public or private. Each of its two buttons first
 * runs the host CardAddActivity's network check, reports the matching CardType to the host, and
 * then closes. The listener is taken from the host in onAttach and cleared in onDetach. So the
 * host is expected to be a CardAddActivity that implements CardCorpListener.
 */
package com.lorrilia.im.view.card.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorrilia.im.R
import com.lorrilia.im.data.model.type.CardType
import com.lorrilia.im.databinding.FragmentCardCorpBinding
import com.lorrilia.im.view.base.BaseDialogFragment
import com.lorrilia.im.view.card.CardAddActivity

class CardCorpDialogFragment : BaseDialogFragment() {
    interface CardCorpListener {
        fun onCardCorpSelected(cardType: CardType)
    }

    override fun layoutRes() = R.layout.fragment_card_corp
    private var _binding: FragmentCardCorpBinding? = null
    /**
     * This is non-null only after onCreateView has set _binding.
     */
    val binding get() = _binding!!

    private var cardCorpListener: CardCorpListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardCorpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.btnDontHaveIt.setOnClickListener {
            // When the network check returns false, the handler stops here: nothing is reported
            // and the dialog stays open. With no activity, the check is skipped.
            activity?.let { if(!(it as CardAddActivity).checkNetworkDialog()) return@setOnClickListener }
            // "Don't have it" maps to PUBLIC_BUSINESS_CARD, and "have it" maps to
            // PRIVATE_BUSINESS_CARD below.
            cardCorpListener!!.onCardCorpSelected(CardType.PUBLIC_BUSINESS_CARD)
            // This still closes the dialog after the host has saved its state, where plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }
        binding.btnHaveIt.setOnClickListener {
            activity?.let { if(!(it as CardAddActivity).checkNetworkDialog()) return@setOnClickListener }
            cardCorpListener!!.onCardCorpSelected(CardType.PRIVATE_BUSINESS_CARD)
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement CardCorpListener leaves the listener null.
        if (activity is CardCorpListener) {
            cardCorpListener = activity as CardCorpListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This drops the reference so the fragment does not keep the detached activity.
        cardCorpListener = null
    }

    companion object {
        const val TAG = "CardCorDialogFragment"
        fun newInstance() = CardCorpDialogFragment()
    }
}
