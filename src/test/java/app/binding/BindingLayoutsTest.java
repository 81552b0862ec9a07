/*
 * Checks the generated data-binding classes against the app's layouts, inflating them with a
 * context that carries the app theme. The first test walks every layout id in
 * DataBinderMapperImpl.INTERNAL_IDS. For each one it compares the binding that DataBindingUtil
 * returns with the one the mapper builds from a plainly inflated view, and it collects every
 * mismatch, null view field or exception into one list, so a single run reports all broken
 * layouts. The other tests set variables on single bindings and call executePendingBindings before
 * they read fields and views, since bound values reach the views only then.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.game.play.mate.DataBinderMapperImpl;
import com.game.play.mate.R;
import com.game.play.mate.model.CommunityMemberModel;
import com.game.play.mate.model.UseProp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

  /**
   * Layouts are inflated under the app theme, as an activity would inflate them, rather than under
   * the bare application context.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GamePlayMatetCN);

  /**
   * Every layout the mapper knows inflates through DataBindingUtil into the binding class the
   * mapper builds for it, and every view that binding holds is found in the layout.
   */
  @Test
  public void everyMappedLayoutInflatesToItsBindingWithAllViews() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(context);
    FrameLayout parent = new FrameLayout(context);
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    List<String> failures = new ArrayList<>();
    // The count is asserted at the end, so adding a layout to the mapper or dropping one fails the
    // test until the expected 192 changes with it.
    int layouts = DataBinderMapperImpl.INTERNAL_IDS.size();
    for (int i = 0; i < layouts; i++) {
      int layoutId = DataBinderMapperImpl.INTERNAL_IDS.keyAt(i);
      String name = context.getResources().getResourceEntryName(layoutId);
      try {
        // attachToParent is false, so the shared parent only supplies layout params and is reused
        // for every layout.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        // A null binding means DataBindingUtil found no binder for this layout id.
        if (binding == null) {
          failures.add(name + ": no binding");
          continue;
        }
        // A second inflation, without binding, gives the mapper a fresh root to build its own
        // binding from, so the two bindings are compared by class only.
        View raw = inflater.inflate(layoutId, parent, false);
        Class<?> expected = mapper.getDataBinder(null, raw, layoutId).getClass();
        if (binding.getClass() != expected) {
          failures.add(name + ": " + binding.getClass().getSimpleName() + " instead of " + expected.getSimpleName());
        }
        // Walks from the binding class up to ViewDataBinding, so view fields declared in
        // superclasses of the binding are checked too, while ViewDataBinding's own fields are left
        // out.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
          for (Field f : c.getDeclaredFields()) {
            // Only instance fields of a View type count; static fields and fields holding bound
            // data are skipped.
            if (Modifier.isStatic(f.getModifiers()) || !View.class.isAssignableFrom(f.getType())) {
              continue;
            }
            // Generated fields need not be public, so access is opened before each read.
            f.setAccessible(true);
            if (f.get(binding) == null) {
              failures.add(name + ": " + c.getSimpleName() + "." + f.getName() + " is null");
            }
          }
        }
      } catch (Throwable t) {
        // Follows getCause to the last link, so the report shows the root error and its top frame
        // next to the outer throwable t.
        Throwable cause = t;
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        failures.add(name + ": " + t + (cause != t ? " caused by " + cause + " at " + cause.getStackTrace()[0] : ""));
      }
    }
    assertEquals(192, layouts);
    // All problems go into the one failure message, one line for each.
    assertTrue(failures.size() + " problems:\n" + String.join("\n", failures), failures.isEmpty());
  }

  /** A member row shows the card name, and falls back to the nickname when the card name is empty. */
  @Test
  public void memberRowShowsCardNameOrElseNickname() {
    GroupMemberSelectedBinding binding =
        GroupMemberSelectedBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
    // The member starts without a card name (setCardName is called only later), so the row has to
    // show the nickname Mira.
    CommunityMemberModel member =
        new CommunityMemberModel("", 7, 1, "Mira", 4, 0, "", new UseProp(), 0, "#333333");

    binding.setMember(member);
    binding.executePendingBindings();
    // This cast succeeds only if GroupMemberSelectedBinding is a CommunityMemberItemBinding;
    // tvCardName is read through it.
    CommunityMemberItemBinding row = (CommunityMemberItemBinding) binding;
    assertEquals("Mira", row.tvCardName.getText().toString());

    member.setCardName("Raid lead");
    // Setting the member again after the change makes the binding read it anew, and
    // executePendingBindings applies the change at once.
    binding.setMember(member);
    binding.executePendingBindings();
    assertEquals("Raid lead", row.tvCardName.getText().toString());
  }

  /** The phone login binding keeps the phone and the code each in its own field and input. */
  @Test
  public void phoneLoginSettersFillTheirOwnFieldAndInput() {
    FragmentPhoneLoginBinding binding =
        FragmentPhoneLoginBinding.inflateWithRoot(LayoutInflater.from(context), new FrameLayout(context), false);
    // Both setters run before a single executePendingBindings, so each value has to land in its
    // own field and its own input for the four checks to pass.
    binding.setPhoneNumber("13800000000");
    binding.setVerifyCode("1234");
    binding.executePendingBindings();
    assertEquals("13800000000", binding.phoneNumber);
    assertEquals("1234", binding.verifyCode);
    assertEquals("13800000000", binding.etInputPhone.getText().toString());
    assertEquals("1234", binding.etInputCode.getText().toString());
  }

  /** The exchange-phone step keeps the phone and the code each in its own field and input. */
  @Test
  public void exchangePhoneSettersFillTheirOwnFieldAndInput() {
    CheckPhoneBinding binding =
        CheckPhoneBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
    // The same pairing as in the phone login test: each value must end up only in its own field
    // and input.
    binding.setOriginPhone("13800000000");
    binding.setCode("1234");
    binding.executePendingBindings();
    assertEquals("13800000000", binding.originPhone);
    assertEquals("1234", binding.code);
    assertEquals("13800000000", binding.etInputPhone.getText().toString());
    assertEquals("1234", binding.etInputCode.getText().toString());
  }
}
