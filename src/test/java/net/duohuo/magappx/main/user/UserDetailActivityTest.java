package net.duohuo.magappx.main.user;

import net.duohuo.core.Wait;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.choose;
import static net.duohuo.magappx.StandIn.click;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() throws Exception {
        StandIn.login(1);
    }

    @Test
    public void showsMyProfileAndChangesSex() throws Exception {
        final UserDetailActivity activity = Robolectric.setupActivity(UserDetailActivity.class);
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "我自己".equals(activity.nameV.getText().toString());
            }
        });
        assertEquals("男", activity.sexV.getText().toString());
        assertEquals("暂无签名", activity.signatureV.getText().toString());
        assertEquals("已选3个", activity.labelV.getText().toString());
        assertEquals("1990-01-02", activity.birthDateV.getText().toString());

        click(activity.findViewById(R.id.sex_line));
        choose("女");
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "女".equals(activity.sexV.getText().toString());
            }
        });
        assertEquals("2", StubServer.lastPosted("/mag/user/v1/user/updateUser").get("sex"));
    }
}
