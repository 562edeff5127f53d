/*
 * Drawer panel that shows the logged-in account name and area name from the session, with three
 * items: update check, about and exit. The host activity calls attachDrawer after the view exists,
 * which supplies the drawer layout and this fragment's container so closeDrawer can shut it; until
 * then closeDrawer does nothing. The update item runs a background version check when online and
 * shows a dialog whose confirm starts a download service with the reported URL. Exit clears the
 * stored login, finishes the host and opens the login screen.
 */
package com.welmerex.helppoorstatistics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.service.DownloadService;
import com.welmerex.helppoorstatistics.service.VersionCheckTask;
import com.welmerex.helppoorstatistics.data.service.VersionChecker;
import com.welmerex.helppoorstatistics.session.UserSession;
import com.welmerex.helppoorstatistics.model.version.Version;
import com.welmerex.helppoorstatistics.net.NetworkUtils;
import com.welmerex.helppoorstatistics.net.ToastUtils;
import com.welmerex.helppoorstatistics.ui.account.LoginActivity;
import com.welmerex.helppoorstatistics.ui.update.OnConfirmListener;
import com.welmerex.helppoorstatistics.ui.update.UpdateVersionDialog;

public class SlideDrawerFragment extends Fragment implements View.OnClickListener {

    private RelativeLayout rootView;
    private TextView accountText;
    private TextView areaText;
    /**
     * Each id has to be a LinearLayout in fragment_main_slide. onCreateView makes this fragment
     * its click listener, and onClick switches on the same ids.
     */
    private int[] itemIds = {R.id.update_app_layout, R.id.about_layout, R.id.exit_layout};
    private DrawerLayout drawerLayout;
    private View drawerView;
    private UserSession session;

    private void showUserInfo() {
        // This reads session, so it has to run after onCreateView assigns that field.
        accountText.setText(this.session.getAccountInfo().getLogin_name());
        areaText.setText(this.session.getAreaName());
    }

    public void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerView);
        }
    }

    public void attachDrawer(int fragmentId, DrawerLayout drawerLayout) {
        // fragmentId names the container this fragment sits in within the activity layout, and
        // that view is what closeDrawer later shuts.
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        this.drawerLayout.setDrawerShadow(R.mipmap.drawer_shadow, Gravity.START);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_app_layout:
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    // The task result arrives as an Object in onPostExecute and is cast to
                    // Version. A null result shows no dialog and no toast.
                    new VersionCheckTask() {
                        protected void handleVersion(Version versionInfo) {
                            super.onPostExecute(versionInfo);
                            if (versionInfo != null) {
                                // The version code text is parsed with Integer.parseInt, which
                                // throws NumberFormatException on non-numeric text. The dialog's
                                // upToDate flag is set to the negation of this result.
                                boolean needUpdate = VersionChecker.getInstance(getActivity())
                                        .isUpdateRequired(Integer.parseInt(versionInfo.getAndroid().getVersionCode()));
                                // The URL is final so the anonymous confirm listener can capture
                                // it.
                                final String versionUrl = versionInfo.getAndroid().getVersionUrl();

                                // upToDate and the confirm listener are static on the dialog.
                                // They are set just before show, and the last call wins.
                                UpdateVersionDialog.upToDate = !needUpdate;
                                UpdateVersionDialog.setConfirmListener(new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent downloadServiceIntent = new Intent(getActivity(), DownloadService.class);
                                        // The download URL reaches the service as the extra named
                                        // downURL.
                                        downloadServiceIntent.putExtra("downURL", versionUrl);
                                        getActivity().startService(downloadServiceIntent);
                                    }
                                });
                                UpdateVersionDialog.show(getActivity());
                            }
                        }

                        @Override
                        protected void onPostExecute(Object result) {
                            handleVersion((Version) result);
                        }
                    }.execute();
                } else {
                    ToastUtils.showNoNetworkToast(getContext());
                }
                break;
            case R.id.about_layout:
                // The drawer closes before the about screen opens.
                closeDrawer();
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.exit_layout:
                // The stored login is cleared before the login screen starts. finish only marks
                // the host to close, so getActivity can still start the next activity.
                session.clearLogin();
                getActivity().finish();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The session is taken here before showUserInfo reads it, and uses the application context
        // rather than the activity.
        this.session = UserSession.getInstance(getActivity().getApplicationContext());
        rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_main_slide, container, false);
        accountText = rootView.findViewById(R.id.account_text_view);
        areaText = rootView.findViewById(R.id.area_text_view);
        for (int id : itemIds)
            ((LinearLayout) rootView.findViewById(id)).setOnClickListener(this);
        showUserInfo();
        return rootView;
    }
}
