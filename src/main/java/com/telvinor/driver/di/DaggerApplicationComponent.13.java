package com.telvinor.driver.di;

import com.telvinor.driver.commons.dependencyinjection.CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent;
import com.telvinor.driver.commons.dependencyinjection.FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent;
import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView;
import com.telvinor.driver.commons.notification.GenericDialog;
import com.telvinor.driver.healthstatusquestioning.HealthSafeDeclarationDialogFragment;
import com.telvinor.driver.healthstatusquestioning.HealthStatusQuestioningModule;
import com.telvinor.driver.history.di.ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent;
import com.telvinor.driver.history.di.ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent;
import com.telvinor.driver.history.view.HistoryInfoFragment;
import com.telvinor.driver.history.view.JobHistoryFragment;
import com.telvinor.driver.job_list.JobListFragmentV2;
import com.telvinor.driver.joblist.JobDetailsFragment;
import com.telvinor.driver.joblist.JobListFragment;
import com.telvinor.driver.map.MapCardInfoFragment;
import com.telvinor.driver.navigation.NavigationFragment;
import com.telvinor.driver.profile.ProfileEditEmailFragment;
import com.telvinor.driver.profile.ProfileEditNameFragment;
import com.telvinor.driver.profile.ProfileEditPhoneFragment;
import com.telvinor.driver.profile.ProfileFragment;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent;
import com.telvinor.driver.shiftplanning.di.ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityFragment;
import com.telvinor.driver.shiftplanning.view.AddAvailabilityVacationActivity;
import com.telvinor.driver.shiftplanning.view.EditVacationActivity;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsActivity;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsFragment;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningWeekFragment;
import com.telvinor.driver.shiftplanning.view.VacationsActivity;
import com.telvinor.driver.upcomingshift.di.UpcomingShiftUIModule;
import com.telvinor.driver.view.WebViewFragment;
import dagger.internal.Preconditions;

/**
 * Holds one factory per screen, dialog or view that is injected through Dagger's Android support.
 * Each factory turns a single instance into its own subcomponent, built on the shared
 * ApplicationComponentImpl.
 */
public final class DaggerApplicationComponent {

  /**
   * The only field is the parent component reference, which is final and set once. One factory
   * instance can therefore serve any number of create calls without them affecting each other.
   */
  private static final class ProfileEditPhoneFragmentSubcomponentFactory implements FragmentBindingModule_ProfileEditPhoneFragment$ProfileEditPhoneFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The constructor is private, so only code within DaggerApplicationComponent can make these
     * factories. The ApplicationComponentImpl given here is the one handed to every subcomponent
     * this factory creates.
     */
    private ProfileEditPhoneFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ProfileEditPhoneFragment$ProfileEditPhoneFragmentSubcomponent create(
        ProfileEditPhoneFragment fragment) {
      // checkNotNull throws a NullPointerException before anything is built. A null fragment
      // therefore fails here, at injection time, rather than later inside the subcomponent. Every
      // create method in this class applies the same rule to its single argument.
      Preconditions.checkNotNull(fragment);
      // Each call returns a new subcomponent bound to exactly this fragment instance, and nothing
      // is cached. Injecting the same fragment twice yields two separate subcomponents.
      return new ProfileEditPhoneFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class ProfileEditEmailFragmentSubcomponentFactory implements FragmentBindingModule_ProfileEditEmailFragment$ProfileEditEmailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ProfileEditEmailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ProfileEditEmailFragment$ProfileEditEmailFragmentSubcomponent create(
        ProfileEditEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileEditEmailFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class NavigationFragmentSubcomponentFactory implements FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private NavigationFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent create(
        NavigationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NavigationFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class MapCardInfoFragmentSubcomponentFactory implements FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MapCardInfoFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_MapCardInfoFragment$app_prodRelease$MapCardInfoFragmentSubcomponent create(
        MapCardInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapCardInfoFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class JobDetailsFragmentSubcomponentFactory implements FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private JobDetailsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent create(
        JobDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new JobDetailsFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * JobListFragmentV2 and JobListFragment have separate factories and separate subcomponent types.
   * Each is injected independently of the other.
   */
  private static final class JobListFragmentV2SubcomponentFactory implements FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private JobListFragmentV2SubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent create(
        JobListFragmentV2 fragment) {
      Preconditions.checkNotNull(fragment);
      // A new UpcomingShiftUIModule is built on every call, so anything that module holds lasts
      // only as long as this one subcomponent. Two JobListFragmentV2 instances never share it.
      // This factory and two others in the file pass a module, because their subcomponent
      // constructors take one as an argument.
      return new JobListFragmentV2SubcomponentImpl(applicationComponentImpl, new UpcomingShiftUIModule(), fragment);
    }
  }

  private static final class JobListFragmentSubcomponentFactory implements FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private JobListFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent create(
        JobListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new JobListFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * The shift planning activity and fragment factories below follow the same shape. They differ
   * only in the subcomponent type returned and in whether the argument is an activity or a
   * fragment.
   */
  private static final class VacationsActivitySubcomponentFactory implements ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private VacationsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent create(
        VacationsActivity activity) {
      // The activity instance is checked and then bound into the new subcomponent. Like the
      // fragment factories, each call yields a fresh subcomponent, one per activity instance.
      Preconditions.checkNotNull(activity);
      return new VacationsActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class ShiftPlanningWeekFragmentSubcomponentFactory implements ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ShiftPlanningWeekFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent create(
        ShiftPlanningWeekFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShiftPlanningWeekFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class ShiftPlanningStatisticsFragmentSubcomponentFactory implements ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ShiftPlanningStatisticsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent create(
        ShiftPlanningStatisticsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShiftPlanningStatisticsFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class ShiftPlanningStatisticsActivitySubcomponentFactory implements ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ShiftPlanningStatisticsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent create(
        ShiftPlanningStatisticsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShiftPlanningStatisticsActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class EditVacationActivitySubcomponentFactory implements ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private EditVacationActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent create(
        EditVacationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditVacationActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class AddAvailabilityFragmentSubcomponentFactory implements ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AddAvailabilityFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent create(
        AddAvailabilityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAvailabilityFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class AddAvailabilityVacationActivitySubcomponentFactory implements ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AddAvailabilityVacationActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent create(
        AddAvailabilityVacationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddAvailabilityVacationActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * The history factories come from ContributeJobHistoryInjectorsModule, not
   * FragmentBindingModule. The return type must match the subcomponent interface declared there.
   */
  private static final class HistoryInfoFragmentSubcomponentFactory implements ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HistoryInfoFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent create(
        HistoryInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HistoryInfoFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  private static final class JobHistoryFragmentSubcomponentFactory implements ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private JobHistoryFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent create(
        JobHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new JobHistoryFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * GenericDialog and ForegroundRemoteMessageView are bound through the commons binding modules.
   * Their factories still receive the same ApplicationComponentImpl as the app's own screens.
   */
  private static final class GenericDialogSubcomponentFactory implements CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private GenericDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public CoreBindingModule_ContributesGenericDialog$commons_prodRelease$GenericDialogSubcomponent create(
        GenericDialog dialog) {
      // The dialog argument obeys the same non-null rule as the fragments. A null dialog throws
      // before any subcomponent exists.
      Preconditions.checkNotNull(dialog);
      return new GenericDialogSubcomponentImpl(applicationComponentImpl, dialog);
    }
  }

  private static final class ForegroundRemoteMessageViewSubcomponentFactory implements FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ForegroundRemoteMessageViewSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ContributesForegroundRemoteMessageView$commons_prodRelease$ForegroundRemoteMessageViewSubcomponent create(
        ForegroundRemoteMessageView view) {
      // The argument is checked the same way even though it is a ForegroundRemoteMessageView and
      // not a fragment or activity.
      Preconditions.checkNotNull(view);
      return new ForegroundRemoteMessageViewSubcomponentImpl(applicationComponentImpl, view);
    }
  }

  private static final class ProfileEditNameFragmentSubcomponentFactory implements FragmentBindingModule_ProfileEditNameFragment$ProfileEditNameFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ProfileEditNameFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ProfileEditNameFragment$ProfileEditNameFragmentSubcomponent create(
        ProfileEditNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileEditNameFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * Unlike the three other profile edit factories, this one supplies a module alongside the
   * fragment.
   */
  private static final class ProfileFragmentSubcomponentFactory implements FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ProfileFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent create(
        ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new ProfileFragmentModule is made per call, so each ProfileFragment instance gets its
      // own module. Nothing is carried over from an earlier profile screen through this path.
      return new ProfileFragmentSubcomponentImpl(applicationComponentImpl, new ProfileFragmentModule(), fragment);
    }
  }

  private static final class WebViewFragmentSubcomponentFactory implements FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WebViewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_WebViewFragment$WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(applicationComponentImpl, fragment);
    }
  }

  /**
   * The interface name pairs the binding method ContributesHealthSafeDeclarationFragment with the
   * HealthSafeDeclarationDialogFragment type. Changing either side means this factory's declared
   * interface has to follow.
   */
  private static final class HealthSafeDeclarationDialogFragmentSubcomponentFactory implements FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HealthSafeDeclarationDialogFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_ContributesHealthSafeDeclarationFragment$app_prodRelease$HealthSafeDeclarationDialogFragmentSubcomponent create(
        HealthSafeDeclarationDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new HealthStatusQuestioningModule is made per call, so each
      // HealthSafeDeclarationDialogFragment instance is paired with its own module. Any state the
      // module holds is never shared between two dialogs.
      return new HealthSafeDeclarationDialogFragmentSubcomponentImpl(applicationComponentImpl, new HealthStatusQuestioningModule(), fragment);
    }
  }
}
