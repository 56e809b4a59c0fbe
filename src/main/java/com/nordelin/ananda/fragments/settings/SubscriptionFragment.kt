/*
 * Settings screen for the prime subscription. It reads the stored subscription flag once, when the
 * view is created, and shows either the subscribed panel or the offer panel. The subscribe button
 * starts the purchase flow. Nothing here reads the flag again, so the panels switch only when the
 * view is created anew.
 */
package com.nordelin.ananda.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nordelin.ananda.R
import com.nordelin.ananda.databinding.FragmentSubscriptionBinding
import com.nordelin.ananda.utils.IapUtils
import com.nordelin.ananda.utils.SharedPref

class SubscriptionFragment : Fragment() {

    private lateinit var binding: FragmentSubscriptionBinding

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = SubscriptionFragment().apply {
            arguments = Bundle().apply {
                putAll(bundle)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false; the FragmentManager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribers see only the subscribed state; everyone else sees the offer.
        val isSubscribed = SharedPref.getSubscribeValueFromPref()
        binding.llPrimeUser.visibility = if (isSubscribed) View.VISIBLE else View.GONE
        binding.llBePrimeUser.visibility = if (isSubscribed) View.GONE else View.VISIBLE

        binding.btSubscribe.setOnClickListener {
            // The purchase result arrives in IapUtils' listener, which alone sets the stored flag.
            IapUtils.subscribePrime(requireActivity())
        }
    }
}
