/*
 * Builds every broadcast route the platform offers and sorts them into ready-made groups for
 * callers. initializeRouteIds reads the frontend, mass storage, decoder and input/output counts
 * from the DTV manager. It then creates the install, live, playback and record route arrays in
 * that order, stopping at the first step that fails, and finally picks groups out of those arrays.
 * The counts and arrays are shared fields that must be filled before createRouteGroups reads them.
 * Each group getter returns null until initializeRouteIds has run, and also for any group whose
 * parts were not found.
 */
package com.selririx.dtv.route.broadcast.routemanager;

import android.os.RemoteException;

import com.selririx.dtv.IDTVManager;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.route.broadcast.RouteComponentType;
import com.selririx.dtv.route.broadcast.RouteDemuxDescriptor;
import com.selririx.dtv.route.broadcast.RouteFrontendDescriptor;
import com.selririx.dtv.route.broadcast.RouteFrontendType;
import com.selririx.dtv.route.broadcast.RouteLiveSettings;
import com.selririx.dtv.route.broadcast.RouteMassStorageDescriptor;
import com.selririx.dtv.route.common.RouteDecoderDescriptor;
import com.selririx.dtv.route.common.RouteInputOutputDescriptor;
import com.selririx.dtv.types.VideoPosition;

import java.util.EnumSet;

/**
 * Broadcast route manager
 *
 */
public class RouteManager {

  /** Log object */
  protected static final Logger mLog = Logger.create(RouteManager.class.getSimpleName());
  
  /** Demux id that is currently not used in comedia */
  public static final int DEMUX_ID_NOT_USED_WITH_COMEDIA = 0;
  
  /**
   * Groups chosen by createRouteGroups; each stays null if one of its parts was not found.
   */
  private Routes mIpPrimaryRoutes = null;
  private Routes mIpSecondaryRoutes = null;
  private Routes mIpPipRoutes = null;
  private Routes mTerLiveRoutes = null;
  /**
   * Single playback routes, not groups: the first playback route, and the first later one whose
   * decoder id differs from it.
   */
  private PlaybackRoutes mPlaybackMainRoute = null;
  private PlaybackRoutes mPlaybackPipRoute = null;
  
  /** DTV manager instance */
  private IDTVManager mDtvManager = null;
  /** Current instance of available decoder number. */
  private long mDecoderNumber = 0;
  /** Current instance of available frontend number. */
  private long mFrontendNumber = 0;
  /** Current instance of available mass storage number. */
  private long mStorageNumber = 0;
  /** Current instance of available input/output number. */
  private long mInputOutputNumber = 0;
  /** True if RouteManager is successfully initialized, false otherwise */
  private boolean mInitialized = false;
  /** Array of InstallRoutes that are used for creating routes*/
  private InstallRoutes[] mInstallRoutes;
  /** Array of LiveRoutes that are used for creating routes*/
  private LiveRoutes[] mLiveRoutes;
  /** Array of PlaybackRoutes that are used for creating routes*/
  private PlaybackRoutes[] mPlaybackRoutes;
  /** Array of RecordRoutes that are used for creating routes*/
  private RecordRoutes[] mRecordRoutes;

  /**
   * Class constructor
   * @param dtvManager dtv manager instance
   */
  public RouteManager(final IDTVManager dtvManager) {
    // Every create step and the PIP configuration call go through this manager, so it must be
    // usable before initializeRouteIds is called.
    mDtvManager = dtvManager;
  }

  /**
   * Create installation routes.
   * @throws RemoteException
   */
  private boolean createInstallRoutes() throws RemoteException {
    // Running index into the new array; it equals i here because exactly one route is made per
    // frontend.
    int counter = 0;
    // A zero or negative count leaves mInstallRoutes unset and makes initializeRouteIds stop
    // before any other route array is built.
    if (mFrontendNumber <= 0) {
      mLog.e("Invalid number of frontends: " + mFrontendNumber + "; unable to create install routes");
      return false;
    }

    // One install route per frontend; the long count is cast to int to size the array.
    mInstallRoutes = new InstallRoutes[(int)mFrontendNumber];
    // Get every frontend descriptor
    for (int i = 0; i < mFrontendNumber; i++) {
      // Descriptors are fetched by index i, but the route is requested by the frontend id the
      // descriptor reports, with demux 0.
      RouteFrontendDescriptor frontendDesc = mDtvManager.getBroadcastRouteControl()
          .getFrontendDescriptor(i);

      // Create install routes
      mInstallRoutes[counter] = new InstallRoutes();
      mInstallRoutes[counter].route = mDtvManager.getBroadcastRouteControl()
          .getInstallRoute(frontendDesc.getFrontendId(), 0);
      mInstallRoutes[counter].frontend = frontendDesc;

      // The same demux id is used for all installations
      mInstallRoutes[counter].demux.setDemuxId(RouteManager.DEMUX_ID_NOT_USED_WITH_COMEDIA);

      mLog.i("Adding install route (" + (counter + 1) + "/" + mInstallRoutes.length +
          "):\n\tFrontend id:     " + frontendDesc.getFrontendId() +
          "\n\tFrontend type:   " + frontendDesc.getFrontendType() +
          "\n\tRoute id:       "+ mInstallRoutes[counter].route);

      
      counter++;
    }
    mLog.i("Install routes created: " + mInstallRoutes.length);
    return true;
  }

  /**
   * Create live routes.
   * @throws RemoteException
   */
  private boolean createLiveRoutes() throws RemoteException {
    int counter = 0;
    if (mFrontendNumber <= 0) {
      mLog.e("Invalid number of frontends: " + mFrontendNumber + "; unable to create live routes");
      return false;
    }

    if (mDecoderNumber <= 0) {
      mLog.e("Invalid number of decoders: " + mDecoderNumber + "; unable to create live routes");
      return false;
    }

    if (mInputOutputNumber <= 0) {
      mLog.e("Invalid number of input/output: " + mInputOutputNumber + "; unable to create live routes");
      return false;
    }

    // One slot per frontend, decoder and output combination, filled in i, j, k order, so slot = (i
    // * decoders + j) * outputs + k; with 2 frontends, 2 decoders and 1 output that gives 4 routes
    // in slots 0 to 3.
    mLiveRoutes = new LiveRoutes[(int)mFrontendNumber*(int)mDecoderNumber*(int)mInputOutputNumber];
    // Get every frontend descriptor
    for (int i = 0; i < mFrontendNumber; i++) {
      RouteFrontendDescriptor frontendDesc = mDtvManager.getBroadcastRouteControl()
          .getFrontendDescriptor(i);

      // Get every decoder descriptor
      for (int j = 0; j < mDecoderNumber; j++) {
        // Decoder and output descriptors are fetched again for every pass of the outer loops, so
        // each frontend row asks the control for the same lists.
        RouteDecoderDescriptor decoderDesc = mDtvManager.getCommonRouteControl().getDecoderDescriptor(j);

        // Get every input/output descriptor
        for (int k = 0; k < mInputOutputNumber; k++) {
          RouteInputOutputDescriptor outputDesc = mDtvManager.getCommonRouteControl()
              .getInputOutputDescriptor(k);

          // Create live routes
          mLiveRoutes[counter] = new LiveRoutes();
          // The route is requested only by frontend id, demux 0 and decoder id; output index k
          // changes only the output descriptor stored next to it, so each k repeats the same
          // request.
          mLiveRoutes[counter].route = mDtvManager.getBroadcastRouteControl()
              .getLiveRoute(frontendDesc.getFrontendId(), 0, decoderDesc.getDecoderId());
          mLiveRoutes[counter].frontend = frontendDesc;
          // Every live route records demux 0, matching the value passed to getLiveRoute.
          mLiveRoutes[counter].demux = new RouteDemuxDescriptor(0);
          mLiveRoutes[counter].decoder = decoderDesc;
          mLiveRoutes[counter].output = outputDesc;

          mLog.i("Adding live route (" + (counter + 1) + "/" + mLiveRoutes.length +
              "):\n\tFrontend id: " + frontendDesc.getFrontendId() +
              "\n\tDecoder id: " + decoderDesc.getDecoderId() +
              "\n\tOutput id: " +  outputDesc.getInputOutputId() +
              "\n\tRoute id: " + mLiveRoutes[counter].route);
          counter++;
        }
      }
    }
    mLog.i("Live routes created: " + mLiveRoutes.length);
    return true;
  }

  /**
   * Create record routes.
   * @throws RemoteException
   */
  private boolean createRecordRoutes() throws RemoteException {
    int counter = 0;
    if (mFrontendNumber <= 0) {
      mLog.e("Invalid number of frontends: " + mFrontendNumber + "; unable to create record routes");
      return false;
    }

    if (mStorageNumber <= 0) {
      mLog.e("Invalid number of storage: " + mStorageNumber + "; unable to create record routes");
      return false;
    }

    // One record route per frontend and storage pair, at slot i * storages + j; with 2 frontends
    // and 2 storages that is 4 routes.
    mRecordRoutes = new RecordRoutes[(int)mFrontendNumber*(int)mStorageNumber];
    // Get every frontend descriptor
    for (int i = 0; i < mFrontendNumber; i++) {
      RouteFrontendDescriptor frontendDesc = mDtvManager.getBroadcastRouteControl()
          .getFrontendDescriptor(i);

      // Get every storage descriptor
      for (int j = 0; j < mStorageNumber; j++) {
        RouteMassStorageDescriptor storageDesc = mDtvManager.getBroadcastRouteControl()
            .getMassStorageDescriptor(j);

        // Create record routes
        mRecordRoutes[counter] = new RecordRoutes();
        // Requested by the ids that the descriptors report, not by the loop indexes.
        mRecordRoutes[counter].route = mDtvManager.getBroadcastRouteControl()
            .getRecordRoute(frontendDesc.getFrontendId(), 0, storageDesc.getMassStorageId());
        mRecordRoutes[counter].frontend = frontendDesc;
        mRecordRoutes[counter].demux = new RouteDemuxDescriptor(0);
        mRecordRoutes[counter].storage = storageDesc;

        mLog.i("Adding record route (" + (counter + 1) + "/" + mRecordRoutes.length +
            "):\n\tFrontend id: " + frontendDesc.getFrontendId() +
            "\n\tStorage id: " + storageDesc.getMassStorageId() +
            "\n\tRoute id: " + mRecordRoutes[counter].route);
        counter++;
      }
    }
    mLog.i("Record routes created: " + mRecordRoutes.length);
    return true;
  }

  /**
   * Create playback routes.
   * @throws RemoteException
   */
  private boolean createPlaybackRoutes() throws RemoteException {
    int counter = 0;
    if (mStorageNumber <= 0) {
      mLog.e("Invalid number of mass storage: " + mStorageNumber + "; unable to create playback routes");
      return false;
    }

    if (mDecoderNumber <= 0) {
      mLog.e("Invalid number of decoders: " + mDecoderNumber + "; unable to create playback routes");
      return false;
    }

    if (mInputOutputNumber <= 0) {
      mLog.e("Invalid number of outputs: " + mInputOutputNumber + "; unable to create playback routes");
      return false;
    }

    // One slot per storage, decoder and output combination, laid out like the live routes but with
    // storage as the outer loop.
    mPlaybackRoutes = new PlaybackRoutes[(int)mStorageNumber*(int)mDecoderNumber*(int)mInputOutputNumber];
    // Get every mass storage descriptor
    for (int i = 0; i < mStorageNumber; i++) {
      RouteMassStorageDescriptor storageDesc = mDtvManager.getBroadcastRouteControl()
          .getMassStorageDescriptor(i);

      // Get every decoder descriptor
      for (int j = 0; j < mDecoderNumber; j++) {
        RouteDecoderDescriptor decoderDesc = mDtvManager.getCommonRouteControl().getDecoderDescriptor(j);

        // Get every input/output descriptor
        for (int k = 0; k < mInputOutputNumber; k++) {
          RouteInputOutputDescriptor outputDesc = mDtvManager.getCommonRouteControl()
              .getInputOutputDescriptor(k);

          // Create playback routes
          mPlaybackRoutes[counter] = new PlaybackRoutes();
          // Playback starts from a mass storage id instead of a frontend, and output index k again
          // does not enter the request.
          mPlaybackRoutes[counter].route = mDtvManager.getBroadcastRouteControl().getPlaybackRoute(
                  storageDesc.getMassStorageId(), 0, decoderDesc.getDecoderId());
          mPlaybackRoutes[counter].storage = storageDesc;
          mPlaybackRoutes[counter].demux = new RouteDemuxDescriptor(0);
          mPlaybackRoutes[counter].decoder = decoderDesc;
          mPlaybackRoutes[counter].output = outputDesc;

          mLog.i("Adding playback route (" + (counter + 1) + "/" + mPlaybackRoutes.length +
              "):\n\tStorage id: " + storageDesc.getMassStorageId() +
              "\n\tDecoder id: " + decoderDesc.getDecoderId() +
              "\n\tOutput id: " + outputDesc.getInputOutputId() +
              "\n\tRoute id: " + mPlaybackRoutes[counter].route);
          counter++;
        }
      }
    }
    mLog.i("Playback routes created: " + mPlaybackRoutes.length);
    return true;
  }

  /**
   * Initialize route ids
   * @return true if successful, false otherwise
   * @throws RemoteException
   */
  public boolean initializeRouteIds() throws RemoteException {
    // A second call after success is refused. After a failed call the flag stays false, so a retry
    // reads the counts again and overwrites any arrays already built.
    if (mInitialized) {
      mLog.e("Route manager already initialized");
      return false;
    }

    mLog.d("Creating routes ..");
    
    // Initialize current instances
    mFrontendNumber = mDtvManager.getBroadcastRouteControl().getFrontendNumber();
    // All four counts are read before any create step, because each create method sizes its array
    // and checks its preconditions from these fields.
    mStorageNumber = mDtvManager.getBroadcastRouteControl().getMassStorageNumber();
    mDecoderNumber = mDtvManager.getCommonRouteControl().getDecoderNumber();
    mInputOutputNumber = mDtvManager.getCommonRouteControl().getInputOutputNumber();

    mLog.d("Platform caps:" +
      "\n\tFrontent number: " + mFrontendNumber +
      "\n\tStorage number: "  + mStorageNumber +
      "\n\tDecoder number: "  + mDecoderNumber +
      "\n\tInput output number: "  + mInputOutputNumber);
    

    // Create routes ...
    if (!createInstallRoutes()) {
      mLog.e("createInstallRoutes failed");
      return false;
    }
    if (!createLiveRoutes()) {
      mLog.e("createLiveRoutes failed");
      return false;
    }
    if (!createPlaybackRoutes()) {
      mLog.e("createPlaybackRoutes failed");
      return false;
    }
    if (!createRecordRoutes()) {
      mLog.e("createRecordRoutes failed");
      return false;
    }
    
    // Grouping comes last because it iterates all four route arrays built above; the steps before
    // it stop at the first one returning false.
    if (!createRouteGroups()) {
      mLog.e("createRouteGroups failed");
      return false;
    }

    // Set only when every step, grouping included, has returned true.
    mInitialized = true;
    return true;
  }

  /**
   * Groups the configured routes into groups that can be used by the upper
   * layer.
   *
   * @return true
   * @throws RemoteException
   */
  private boolean createRouteGroups() throws RemoteException {
    /* Prepare Lives, Playbacks, Records and installation rotues locally. */
    InstallRoutes primaryInstallRoute = null;
    // Local candidates for each group; they become fields only when a whole group is found.
    InstallRoutes secondaryInstallRoute = null;
    LiveRoutes primaryLiveRoute = null;
    LiveRoutes secondaryLiveRoute = null;
    RecordRoutes primaryRecordingRoute = null;
    RecordRoutes secondaryRecordingRoute = null;
    PlaybackRoutes playbackRoutePip = null;
    LiveRoutes pipLiveRoute = null;
    RecordRoutes pipRecordingRoute = null;
    // Counts IP install routes: the first becomes primary and every later one overwrites the
    // secondary, so with three IP frontends the third is kept.
    int ipRouteCount = 0;
    InstallRoutes terRouteInstall = null;
    RecordRoutes terRouteRecord = null;
    LiveRoutes terRouteLive = null;
    PlaybackRoutes currentPlaybackMain = null;

    // Frontend types are EnumSets, so a frontend flagged both TER and IP is taken only as
    // terrestrial here because of the continue; with no null check, the last TER install route is
    // kept.
    for (final InstallRoutes install : mInstallRoutes) {
      final EnumSet<RouteFrontendType> routeType = install.frontend.getFrontendType();

      if (routeType.contains(RouteFrontendType.TER)) {
        terRouteInstall = install;
        continue;
      }

      if (routeType.contains(RouteFrontendType.IP)) {
        if (ipRouteCount == 0)
          primaryInstallRoute = install;
        else
          secondaryInstallRoute = install;
        ipRouteCount++;
      }
    }

   /* If there are two different IP type LiveRoute in the array, its OK
    * to predict that it is primary and secondary.
    */
    for (final LiveRoutes live : mLiveRoutes) {
      final EnumSet<RouteFrontendType> routeType = live.frontend.getFrontendType();

      // Only the first TER live route is kept; once it is set, later TER entries fall through to
      // the IP checks below.
      if (terRouteLive == null && routeType.contains(RouteFrontendType.TER)) {
        /* Create Ter Route */
        terRouteLive = live;
        continue;
      }

      if (routeType.contains(RouteFrontendType.IP)) {
        // Example with two IP frontends, 2 decoders and 1 output: slots (f0,d0), (f0,d1), (f1,d0),
        // (f1,d1) give primary (f0,d0). (f0,d1) shares its frontend and (f1,d0) shares its
        // decoder, so only (f1,d1) qualifies and becomes PIP, leaving secondary null.
        if (primaryLiveRoute == null) {
          primaryLiveRoute = live;
        } else if ((primaryLiveRoute.frontend.getFrontendId() != live.frontend.getFrontendId()) &&
            (primaryLiveRoute.decoder.getDecoderId() != live.decoder.getDecoderId())) {
          // The first route differing in both frontend and decoder goes to PIP and the second to
          // secondary; any further ones are ignored.
          if (pipLiveRoute == null)
            pipLiveRoute = live;
          else if (secondaryLiveRoute == null)
            secondaryLiveRoute = live;
        }
      }
    }

   /* If there are two different IP type RecordRoute in the array, its OK
    * to predict that it is primary and secondary.
    */
    for (final RecordRoutes record : mRecordRoutes) {
      final EnumSet<RouteFrontendType> routeType = record.frontend.getFrontendType();

      if (terRouteRecord == null && routeType.contains(RouteFrontendType.TER)) {
        terRouteRecord = record;
        continue;
      }

      if (routeType.contains(RouteFrontendType.IP)) {
        if (primaryRecordingRoute == null) {
          primaryRecordingRoute = record;
        } else if (primaryRecordingRoute.frontend.getFrontendId() != record.frontend.getFrontendId()) {
          if (pipRecordingRoute == null)
            pipRecordingRoute = record;
          else if (secondaryRecordingRoute == null)
            secondaryRecordingRoute = record;
        }
      }
    }

   /* If there are two different Main and Pip Playback in the array, its OK
    * to predict that it is primary and secondary.
    */
    for (final PlaybackRoutes playback : mPlaybackRoutes) {
      // The frontend type is not checked here. With 1 storage, 2 decoders and 1 output, main is
      // the decoder-0 route and PIP the decoder-1 route; with a single decoder PIP stays null.
      if (currentPlaybackMain == null) {
        currentPlaybackMain = playback;
      } else if (playbackRoutePip == null
          && currentPlaybackMain.decoder.getDecoderId() != playback.decoder.getDecoderId()) {
        playbackRoutePip = playback;
      }
    }

    // Each group is built only when all its parts were found; otherwise only the first missing
    // part is logged and the field stays null.
    if (primaryLiveRoute == null) {
      mLog.w("Could not create primary IP route group: live route not found");
    } else if (primaryInstallRoute == null) {
      mLog.w("Could not create primary IP route group: install route not found");
    } else if (primaryRecordingRoute == null) {
      mLog.w("Could not create primary IP route group: record route not found");
    } else {
      mLog.i("Created IP primary route group: \n" +
             "\t" + "live:    " + primaryLiveRoute + "\n" +
             "\t" + "install: " + primaryInstallRoute + "\n" +
             "\t" + "record:  " + primaryRecordingRoute + "\n");
      mIpPrimaryRoutes = new Routes(primaryLiveRoute,
              primaryInstallRoute, primaryRecordingRoute);
    }

    if (secondaryLiveRoute == null) {
      mLog.w("Could not create secondary IP route group: live route not found");
    } else if (secondaryRecordingRoute == null) {
      mLog.w("Could not create secondary IP route group: record route not found");
    } else {
      mLog.i("Created IP secondary route group: \n" +
                 "\t" + "live:    " + secondaryLiveRoute + "\n" +
                 "\t" + "record:  " + secondaryRecordingRoute + "\n");
      // The secondary group carries no install route, so its getInstallRouteID returns
      // Routes.kINVALID_ROUTE.
      mIpSecondaryRoutes = new Routes(secondaryLiveRoute,
          null, secondaryRecordingRoute);
    }

    if (pipLiveRoute == null) {
      mLog.w("Could not create PIP IP route group: live route not found");
    } else if (secondaryInstallRoute == null) {
      mLog.w("Could not create PIP IP route group: install route not found");
    } else if (pipRecordingRoute == null) {
      mLog.w("Could not create PIP IP route group: record route not found");
    } else {
      // The PIP group reuses secondaryInstallRoute, that is, the last IP install route after the
      // primary one.
      mIpPipRoutes = new Routes(pipLiveRoute, secondaryInstallRoute, pipRecordingRoute);
      /* Configure the PIP live route for video with a default video position. */
      RouteLiveSettings liveRoutePIPSettings = new RouteLiveSettings();
      // The PIP live route is configured right away for the video component only, with a
      // default-constructed VideoPosition.
      EnumSet<RouteComponentType> pipRouteComponants = EnumSet.noneOf(RouteComponentType.class);
      pipRouteComponants.add(RouteComponentType.VIDEO);
      liveRoutePIPSettings.setComponentSettings(pipRouteComponants);
      VideoPosition pipVideoPosition = new VideoPosition();
      liveRoutePIPSettings.setVideoPosition(pipVideoPosition);
      // A RemoteException here escapes through initializeRouteIds, so mInitialized stays false
      // even though mIpPipRoutes is already set.
      mDtvManager.getBroadcastRouteControl().configureLiveRoute(pipLiveRoute.route, liveRoutePIPSettings);
      mLog.i("Created PIP IP route group: \n" +
              "\t" + "live:    " + pipLiveRoute + "\n" +
               "\t" + "install:    " + secondaryInstallRoute + "\n" +
              "\t" + "record:  " + pipRecordingRoute + "\n");

    }

    if (terRouteLive == null) {
      mLog.w("Could not create terrestrial route group: live route not found");
    } else if (terRouteInstall == null) {
      mLog.w("Could not create terrestrial route group: install route not found");
    } else if (terRouteRecord == null) {
      mLog.w("Could not create terrestrial route group: record route not found");
    } else {
      mLog.i("Created terrestrial route group: \n" +
                 "\t" + "live:    " + terRouteLive + "\n" +
                 "\t" + "install:    " + terRouteInstall + "\n" +
                 "\t" + "record:  " + terRouteRecord + "\n");
      mTerLiveRoutes = new Routes(terRouteLive, terRouteInstall, terRouteRecord);
    }

    /* Create Playback Main Routes */
    if (currentPlaybackMain == null) {
      mLog.w("Could not create main playback route group: playback route not found");
    } else {
      mLog.i("Created main playback route gruop: \n" +
              "\t" + "playback: " + currentPlaybackMain);
      // Main playback is the first entry of mPlaybackRoutes, whichever storage, decoder and output
      // it uses.
      mPlaybackMainRoute = currentPlaybackMain;
    }

    /* Create Playback Pip Routes */
    if (playbackRoutePip == null) {
      mLog.w("Could not create PIP playback route group: playback route not found");
    } else {
      mLog.i("Created PIP playback route gruop: \n" +
              "\t" + "playback: " + playbackRoutePip);
      mPlaybackPipRoute = playbackRoutePip;
    }

    // Always reports success: missing groups are only logged as warnings, so initialization can
    // succeed while some getters still return null.
    return true;
  }
  
  /**
   * Null until initializeRouteIds has grouped the routes, or when the primary group lacked a part.
   */
  public Routes getIpPrimaryRoute(){
    return mIpPrimaryRoutes;
  }

  public Routes getIpSecondaryRoute(){
    return mIpSecondaryRoutes;
  }
  
  public Routes getTerRoute(){
    return mTerLiveRoutes;
  }
  
  public Routes getIpPipRoute(){
    return mIpPipRoutes;
  }
  
  /**
   * Holds a single playback route rather than a Routes group; null when no playback routes exist.
   */
  public PlaybackRoutes getPlaybackMainkRoute() {
    return mPlaybackMainRoute;
  }
  
  public PlaybackRoutes getPlaybackPipRoute(){
    return mPlaybackPipRoute;
  }
  
  
}
