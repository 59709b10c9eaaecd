/*
 * Robolectric tests of the address book and its add/edit form, run as a member logged in through
 * Mall.loggedIn. add fills the form with a name, a phone, a street, the first region the picker
 * offers and the 公司 tag, saves it, expects the "保存成功" toast, and calls resume on the book. The
 * tests then read the book's list rows by view id to check what was saved, edited, marked as
 * default or deleted.
 */
package io.dcloud.H5C4E29E6.mall;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.mall.activity.HarvestAddressActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.NewHarvestAddressActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The address book: add (with its checks), edit into the default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() throws Exception {
        Mall.loggedIn();
    }

    /**
     * Calls onResume on the book directly and lets it settle for two seconds; the tests call it
     * after a form closes, so they read the list as the book shows it once it resumes.
     */
    static void resume(HarvestAddressActivity book) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(book);
        Screen.settle(2000);
    }

    /** "新增收货地址" on the book, filled in with the first region of the picker and the 公司 tag. */
    static void add(HarvestAddressActivity book, String name, String phone, String street) {
        Screen.tap(book, "tv_xinzeng");
        NewHarvestAddressActivity form = Screen.next(NewHarvestAddressActivity.class);
        assertEquals("新增收货地址", Mall.text(form, "toolbar_tv_title"));
        Mall.type(form, "et_name", name);
        Mall.type(form, "et_phone", phone);
        Mall.type(form, "et_address", street);
        Screen.tap(form, "tv_diqu");
        Mall.tapInDialog("确定");
        Screen.tap(form, "tv_gongsi");
        Screen.tap(form, "tv_save");
        // Waits up to three seconds for the form to close before it checks the toast.
        Screen.settle(3000, form::isFinishing);
        assertEquals("保存成功", Mall.toast());
        resume(book);
    }

    @Test
    public void addEditMakeDefaultAndDeleteAnAddress() {
        HarvestAddressActivity book = Mall.open(HarvestAddressActivity.class, new Intent());
        // The count of 1 checked later requires that the book holds only this one address.
        add(book, "王小美", "13800000002", "文三路100号");
        View row = Mall.row(book, "rv", 0);
        assertEquals("王小美", Mall.text(row, "tv_name"));
        assertEquals("公司", Mall.text(row, "tv_mingcheng"));
        // The region comes from the picker and the test does not know it, so only the street at
        // the end is checked.
        String region = Mall.text(row, "tv_dizhi");
        assertTrue(region, region.endsWith("文三路100号"));
        // The default box was never ticked, so the new address has no default mark.
        assertEquals(View.GONE, Mall.find(row, "iv_is_default").getVisibility());

        Mall.tap(row, "iv_bianji");
        NewHarvestAddressActivity edit = Screen.next(NewHarvestAddressActivity.class);
        assertEquals("编辑收货地址", Mall.text(edit, "toolbar_tv_title"));
        assertEquals("王小美", Mall.text(edit, "et_name"));
        Mall.type(edit, "et_name", "王大美");
        // Ticking the box makes the edited address the default, which the mark in the row confirms
        // later.
        Screen.tap(edit, "check_box_default");
        Screen.tap(edit, "tv_save");
        Screen.settle(3000, edit::isFinishing);
        resume(book);
        // Saving an edit replaces the row and does not add a second one.
        assertEquals(1, Mall.count(Screen.view(book, "rv")));
        assertEquals("王大美", Mall.text(Mall.row(book, "rv", 0), "tv_name"));
        assertEquals(View.VISIBLE, Mall.find(Mall.row(book, "rv", 0), "iv_is_default").getVisibility());

        Mall.tap(Mall.row(book, "rv", 0), "tv_delete");
        // Deleting asks for confirmation in a pop-up, and the row goes away only after its confirm
        // button is tapped.
        Mall.tap(Mall.popup(), "tv_message_pop_sure");
        Screen.settle(2000, () -> Mall.count(Screen.view(book, "rv")) == 0);
        assertEquals(0, Mall.count(Screen.view(book, "rv")));
    }

    @Test
    public void formRefusesMissingOrWrongFields() {
        HarvestAddressActivity book = Mall.open(HarvestAddressActivity.class, new Intent());
        Screen.tap(book, "tv_xinzeng");
        NewHarvestAddressActivity form = Screen.next(NewHarvestAddressActivity.class);
        // The form checks fields in order: name, then phone, then region, then street. The test
        // fills one field at a time and expects the next field's error each time; "1380000" has
        // seven digits and is refused, while the eleven-digit number passes.
        Screen.tap(form, "tv_save");
        assertEquals("请填写收货人", Mall.toast());
        Mall.type(form, "et_name", "王小美");
        Mall.type(form, "et_phone", "1380000");
        Screen.tap(form, "tv_save");
        assertEquals("请填写正确的手机号", Mall.toast());
        Mall.type(form, "et_phone", "13800000002");
        Screen.tap(form, "tv_save");
        assertEquals("请选择所在地区", Mall.toast());
        Screen.tap(form, "tv_diqu");
        Mall.tapInDialog("确定");
        Screen.tap(form, "tv_save");
        assertEquals("请填写详细地址", Mall.toast());
        // Every save was refused, so the form must still be open.
        assertTrue(!form.isFinishing());
    }
}
