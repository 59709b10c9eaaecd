// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2): asks the Activity for runtime permissions and emits
// true when every one is granted (at once if they already are).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;
    private final PermissionsFragment fragment;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        FragmentManager fm = activity.getFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        if (found instanceof PermissionsFragment) {
            fragment = (PermissionsFragment) found;
        } else {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
    }

    private boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            for (String p : permissions) all &= isGranted(p);
            if (all) return Observable.just(true);
            PublishSubject<Boolean> subject = PublishSubject.create();
            new Handler(Looper.getMainLooper()).post(() -> fragment.ask(permissions, subject));
            return subject;
        });
    }

    /** Headless fragment that receives the permission answer. */
    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST = 42;
        private PublishSubject<Boolean> pending;

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        void ask(String[] permissions, PublishSubject<Boolean> subject) {
            // A request still waiting is answered false here, while RxPermissions keeps a subject
            // per permission and waits for its own answer.
            if (pending != null) pending.onNext(false);
            pending = subject;
            requestPermissions(permissions, REQUEST);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST || pending == null) return;
            boolean all = grantResults.length == permissions.length;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
