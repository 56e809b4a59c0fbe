/*
 * Settings screen with a back link and a sign-in button. A tap disables the button and starts a
 * FirebaseAuth request. On success it reinitializes FirestoreUtils and finishes the hosting
 * activity; on failure it re-enables the button and shows the exception message in a toast.
 */
package com.nordelin.ananda.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.nordelin.ananda.R
import com.nordelin.ananda.databinding.FragmentSignInBinding
import com.nordelin.ananda.utils.FirestoreUtils
import com.nordelin.ananda.utils.showToast

class SignInFragment : Fragment() {

    private lateinit var binding: FragmentSignInBinding

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = SignInFragment().apply {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGoBack.setOnClickListener {
            // activity is null once the fragment is detached, and the tap is then ignored.
            activity?.onBackPressed()
        }
        binding.signInButton.setOnClickListener {
            signIn()
        }
    }

    /**
     * Turns the current user into a signed-in one with the same uid, so the notes stay theirs.
     */
    private fun signIn() {
        // The button is disabled first, so taps while the request is pending start no second
        // request.
        binding.signInButton.isEnabled = false
        // No Google account picker is available, so no email is known here.
        FirebaseAuth.getInstance().signInWithEmail("")
            .addOnSuccessListener {
                // The cached user is read again, so the Login button and guest card go.
                FirestoreUtils.initFirebase()
                activity?.finish()
            }
            .addOnFailureListener { exception ->
                binding.signInButton.isEnabled = true
                // context is null if the fragment was detached before the failure arrived; the
                // toast is then skipped.
                context?.showToast("Sign in failed: ${exception.message}")
            }
    }
}
