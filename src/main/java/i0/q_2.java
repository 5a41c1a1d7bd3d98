package i0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * androidx Fragment under its shrunk name. The app's fragments override A (onCreateView), H
 * (onPause), I (onResume) and y (onAttach; the host is an AppCompatActivity), and call k
 * (getActivity), m (getContext), O (requireActivity), P (requireContext), p (getString) and s
 * (isAdded).
 */
public abstract class q_2 extends Fragment {
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void H() {
        super.onPause();
    }

    public void I() {
        super.onResume();
    }

    public void y(AppCompatActivity context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container, savedInstanceState);
    }

    @Override
    public final void onPause() {
        H();
    }

    @Override
    public final void onResume() {
        I();
    }

    @Override
    public final void onAttach(Context context) {
        y((AppCompatActivity) context);
    }

    public final AppCompatActivity k() {
        return (AppCompatActivity) getActivity();
    }

    public final Context m() {
        return getContext();
    }

    public final FragmentActivity O() {
        return requireActivity();
    }

    public final Context P() {
        return requireContext();
    }

    public final String p(int resId) {
        return getString(resId);
    }

    public final boolean s() {
        return isAdded();
    }
}
