/*
 * Builds JobListRepository values for Dagger by delegating to JobListModule. get pulls one value
 * from each of six providers and passes them, with the module, to the static
 * provideJobListRepository. That method calls the module and rejects a null result through
 * checkNotNullFromProvides. create is a static equivalent of the constructor. Nothing is cached
 * here, so each get asks the module again, and whether the repository is shared depends on the
 * module and the providers.
 */
package com.telvinor.driver.joblist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.mapper.JobListSuccessResultToJobModelMapper;
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager;
import com.telvinor.driver.job_list.use_case.JobSeenUseCaseWrapper;
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslationsManager;
import com.telvinor.driver.location.geofences.GeofenceEventRegistry;

import javax.inject.Provider;

public final class JobListModule_ProvideJobListRepositoryFactory implements Factory<JobListRepository> {
  private JobListModule module;

  private Provider<JobClient> jobClientProvider;

  private Provider<GeofenceEventRegistry> geofenceEventRegistryProvider;

  private Provider<InlineTranslationsManager> inlineTranslationsManagerProvider;

  private Provider<WorkingStatusManager> workingStatusManagerProvider;

  private Provider<JobListSuccessResultToJobModelMapper> jobListSuccessResultToJobModelMapperProvider;

  private Provider<JobSeenUseCaseWrapper> jobSeenWrapperProvider;

  /**
   * Only stores the module and providers; no provider is called until get runs.
   */
  public JobListModule_ProvideJobListRepositoryFactory(JobListModule module, Provider<JobClient> jobClientProvider, Provider<GeofenceEventRegistry> geofenceEventRegistryProvider, Provider<InlineTranslationsManager> inlineTranslationsManagerProvider, Provider<WorkingStatusManager> workingStatusManagerProvider, Provider<JobListSuccessResultToJobModelMapper> jobListSuccessResultToJobModelMapperProvider, Provider<JobSeenUseCaseWrapper> jobSeenWrapperProvider) {
    this.module = module;
    this.jobClientProvider = jobClientProvider;
    this.geofenceEventRegistryProvider = geofenceEventRegistryProvider;
    this.inlineTranslationsManagerProvider = inlineTranslationsManagerProvider;
    this.workingStatusManagerProvider = workingStatusManagerProvider;
    this.jobListSuccessResultToJobModelMapperProvider = jobListSuccessResultToJobModelMapperProvider;
    this.jobSeenWrapperProvider = jobSeenWrapperProvider;
  }

  /**
   * Same arguments and order as the constructor.
   */
  public static JobListModule_ProvideJobListRepositoryFactory create(JobListModule module, Provider<JobClient> jobClientProvider, Provider<GeofenceEventRegistry> geofenceEventRegistryProvider, Provider<InlineTranslationsManager> inlineTranslationsManagerProvider, Provider<WorkingStatusManager> workingStatusManagerProvider, Provider<JobListSuccessResultToJobModelMapper> jobListSuccessResultToJobModelMapperProvider, Provider<JobSeenUseCaseWrapper> jobSeenWrapperProvider) {
    return new JobListModule_ProvideJobListRepositoryFactory(module, jobClientProvider, geofenceEventRegistryProvider, inlineTranslationsManagerProvider, workingStatusManagerProvider, jobListSuccessResultToJobModelMapperProvider, jobSeenWrapperProvider);
  }

  @Override
  public JobListRepository get() {
    // Calls get on every provider on every invocation, left to right. The arguments must line up
    // with provideJobListRepository's parameter order.
    return provideJobListRepository(module, jobClientProvider.get(), geofenceEventRegistryProvider.get(), inlineTranslationsManagerProvider.get(), workingStatusManagerProvider.get(), jobListSuccessResultToJobModelMapperProvider.get(), jobSeenWrapperProvider.get());
  }

  /**
   * Static so callers holding values rather than providers can build a repository directly.
   */
  public static JobListRepository provideJobListRepository(JobListModule instance,
      JobClient jobClient, GeofenceEventRegistry geofenceEventRegistry,
      InlineTranslationsManager inlineTranslationsManager,
      WorkingStatusManager workingStatusManager,
      JobListSuccessResultToJobModelMapper jobListSuccessResultToJobModelMapper,
      JobSeenUseCaseWrapper jobSeenWrapper) {
    // checkNotNullFromProvides throws if the module method returns null, so no null repository
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideJobListRepository(jobClient, geofenceEventRegistry, inlineTranslationsManager, workingStatusManager, jobListSuccessResultToJobModelMapper, jobSeenWrapper));
  }
}
