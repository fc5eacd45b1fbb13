/*
 * Replaces the fragment in the main container with one created from a fully qualified class name.
 * It passes the parent tag, title and subtitle as arguments and adds the change to the back stack
 * with slide animations.
 */
package in.co.obtato.structuralsteelmembers;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import java.lang.reflect.Method;

public class LoadFragmentByName {

    private Activity activity;


    public LoadFragmentByName(Activity activity) {

        this.activity = activity;
    }

    public void loadFragmentByName(String classname, String ftag, String ptag, String title, String subtitle) {

        try {

            // The named class needs a public no-argument constructor and must be a platform
            // Fragment, since it is cast to one when placed in the container.
            Class<?> fragmentClass = Class.forName(classname);
            Object mFragment = fragmentClass.newInstance();

            Bundle args = new Bundle();
            args.putString("ptag", ptag);
            args.putString("title", title);
            args.putString("subtitle", subtitle);

            // setArguments is called reflectively because the instance is still typed as Object at
            // this point.
            Method method = mFragment.getClass().getMethod("setArguments", Bundle.class);
            method.invoke(mFragment, args);

            FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.animator.fragment_slide_left_enter, R.animator.fragment_slide_left_exit, R.animator.fragment_slide_right_enter, R.animator.fragment_slide_right_exit);

            fragmentTransaction.replace(R.id.container, (Fragment) mFragment, ftag);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        } catch (Exception e) {
        }

    }
}
