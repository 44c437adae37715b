/*
 * Taps six document rows on the qualification screen, one after another, and checks which activity
 * each row starts. It then opens the shop-photo screen on its own and counts its list. The test
 * uses no Net rule and stores no preferences.
 */
package com.lanvivan.take_out.my_take_out;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.lanvivan.R;
import com.lanvivan.take_out.my_take_out.businessInfo.AccountToBeCreditedActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.BusinessLicenseActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.ElectronicContactActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.IdentityCardActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.ShopEnvironmentActivity;
import com.lanvivan.take_out.my_take_out.businessInfo.ShopPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessQualificationActivityTest {

    // #82 each document row opens its screen; the shop photos screen lists its two places
    @Test
    public void rowsOpenTheDocuments() {
        BusinessQualificationActivity activity = Robolectric.buildActivity(BusinessQualificationActivity.class).setup().get();
        // rows and screens are matched by index, six each; reordering one array alone would test a
        // row against the wrong class.
        int[] rows = {R.id.rl_business_license, R.id.rl_identity_card, R.id.rl_shop_environment, R.id.rl_shop_photo,
                R.id.rl_account_to_be_credited, R.id.rl_electronic_contact};
        Class<?>[] screens = {BusinessLicenseActivity.class, IdentityCardActivity.class, ShopEnvironmentActivity.class,
                ShopPhotoActivity.class, AccountToBeCreditedActivity.class, ElectronicContactActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes what it returns, so each pass sees only the activity
            // that its own row started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        ShopPhotoActivity photos = Robolectric.buildActivity(ShopPhotoActivity.class).setup().get();
        // The list adapter must hold exactly two entries.
        assertEquals(2, ((ListView) photos.findViewById(R.id.lv_shop_photos)).getAdapter().getCount());
    }
}
