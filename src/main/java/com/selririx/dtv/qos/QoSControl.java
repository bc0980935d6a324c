/*
 * Maps each protocol and parameter pair given to the overridden IQoSControl.Stub methods onto one
 * of three outcomes, using nested switches: a silent pass, a fixed error line in the log, or a
 * logged "unsupported" line. The class holds no instance state, and nothing is stored or read
 * back, so calls are independent and need no order. The String getters return null on every path.
 * The int methods return 0, -1 or ret_error (1), and 0 is reached only on DVBT paths of
 * setConfigurationParameter and resetProtocolSampleValues. For most calls, only the log shows
 * which branch ran.
 */
package com.selririx.dtv.qos;

import com.selririx.dtv.framework.Logger;

/**
 * Implementation of abstract QoS IQoSControl.Stub class
 */
public class QoSControl extends IQoSControl.Stub {
    /**
     * Static, so one logger tagged with the simple class name is shared by every instance. It is
     * the only place where the outcomes below differ, since most results are constant. Every error
     * line in this class goes through its e method.
     */
    private static Logger mLog = Logger.create(QoSControl.class.getSimpleName());
    /**
     * Error code for a protocol or parameter that has no case at all. It is kept apart from -1,
     * which the int methods return for pairs that do have a case, and from 0, which only DVBT
     * paths return. Example: setConfigurationParameter(VODOTT, GMIN, 5) gives -1, while a
     * QOSConfigurationParameter outside the three named ones would give 1.
     */
    private static final int ret_error = 1;

    /**
     * Looks up a per-sample metric by switching first on protocol and then on parameter. Each
     * protocol branch splits its parameters into a silent group, a group that logs a fixed error
     * line, and a default that logs the pair as unsupported. A null protocol or parameter makes
     * the enum switch throw NullPointerException before any logging. Example: (IPTVMULTICAST,
     * RTP_PACKETSLOST) logs one error and returns null, while (DVBT, RTP_PACKETSLOST) logs nothing
     * and also returns null.
     */
    @Override
    public String getSampleParameterValue(QOSProtocol protocol, QOSSampleParameter parameter){
            // The outer switch picks the protocol table. Every case ends with break, so control
            // always reaches the single return null at the bottom.
            switch (protocol){
                // DVBT has the widest sample list: every parameter named in this method except the
                // six OTT_ ones falls into the silent group. Only values outside that list, such
                // as OTT_CHUNKSLOST, reach the default.
                case DVBT:
                    switch (parameter){
                        case HIGHLEVELMETRIC_MOS:
                        case DEJITTERING_OVERRUNS:
                        case DEJITTERING_UNDERRUNS:
                        case MPEG2_PACKETDISCONTINUITY:
                        case MPEG2_PACKETDISCONTINUITYBEFORECA:
                        case MPEG2_TSPACKETSRECEIVED:
                        case RTP_AVERAGELOSSDISTANCE:
                        case RTP_AVERAGELOSSDISTANCEBEFOREEC:
                        case RTP_AVERAGELOSSPERIOD:
                        case RTP_AVERAGELOSSPERIODBEFOREEC:
                        case RTP_LOSSEVENTS:
                        case RTP_LOSSEVENTSBEFOREEC:
                        case RTP_MAXIMUMLOSSPERIOD:
                        case RTP_MAXIMUMLOSSPERIODBEFOREEC:
                        case RTP_MINIMUMLOSSPERIOD:
                        case RTP_MINIMUMLOSSPERIODBEFOREEC:
                        case RTP_PACKETSDISCARDED:
                        case RTP_PACKETSEXPECTED:
                        case RTP_PACKETSLOST:
                        case RTP_PACKETSLOSTBEFOREEC:
                        case RTP_PACKETSOUTOFSEQUENCE:
                        case RTP_PACKETSRECEIVED:
                        case RTP_PACKESRECEIVEDBEFOREEC:
                        case RTP_RETRANSMITTIMEOUTS:
                        case RTP_SEVERELOSSINDEXCOUNT:
                        case RTP_SEVERELOSSINDEXCOUNTVEFOREEC:
                        case RTP_SEVERELOSSLENGTHCOUNT:
                        case RTP_SEVERELOSSLENGTHCOUNTBEFOREEC:
                        case RTP_MINIMUMLOSSDISTANCE:
                        case RTP_MINIMUMLOSSDISTANCEBEFOREEC:
                        case VIDEODEC_FRAMERATE:
                        case VIDEODEC_ILOSTFRAMES:
                        case VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE:
                        case VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE:
                        case AVSTREAM:
                            // Leaves the inner switch without logging, and the outer break then
                            // sends control to return null. For DVBT, an accepted parameter and a
                            // rejected one therefore differ only in the log.
                            break;
                        default:
                            // Reached by any parameter without a case in the DVBT list. It logs
                            // the pair and still falls out to return null.
                            mLog.e("getSampleParameterValue : Unsupported parameter " + parameter + "for protocol " + protocol);
                    }

                    // Without this break, DVBT would fall through into the IPTVMULTICAST table and
                    // run its switch too. A call such as (DVBT, RTP_PACKETSLOST) would then log an
                    // error it does not log now.
                    break;
                // IPTVMULTICAST keeps six parameters silent: HIGHLEVELMETRIC_MOS, the two
                // DEJITTERING counters, VIDEODEC_ILOSTFRAMES and the two VIDEORESP bounds. Every
                // MPEG2 and RTP parameter, VIDEODEC_FRAMERATE and AVSTREAM each get their own case
                // that logs a fixed error line.
                case IPTVMULTICAST:
                    switch (parameter){
                        case HIGHLEVELMETRIC_MOS:
                        case DEJITTERING_OVERRUNS:
                        case DEJITTERING_UNDERRUNS:
                        case VIDEODEC_ILOSTFRAMES:
                        case VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE:
                        case VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE:
                            break;

                        // Each logged case below ends with its own break. Removing one would let
                        // that case fall into the next and log the same fixed line twice for a
                        // single call.
                        case MPEG2_PACKETDISCONTINUITY:
                            mLog.e("Not implemented");
                            break;
                        case MPEG2_PACKETDISCONTINUITYBEFORECA:
                            mLog.e("Not implemented");
                            break;
                        case MPEG2_TSPACKETSRECEIVED:
                            mLog.e("Not implemented");
                            break;
                        case RTP_AVERAGELOSSDISTANCE:
                            mLog.e("Not implemented");
                            break;
                        case RTP_AVERAGELOSSDISTANCEBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_AVERAGELOSSPERIOD:
                            mLog.e("Not implemented");
                            break;
                        case RTP_AVERAGELOSSPERIODBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_LOSSEVENTS:
                            mLog.e("Not implemented");
                            break;
                        case RTP_LOSSEVENTSBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MAXIMUMLOSSPERIOD:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MAXIMUMLOSSPERIODBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MINIMUMLOSSPERIOD:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MINIMUMLOSSPERIODBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSDISCARDED:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSEXPECTED:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSLOST:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSLOSTBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSOUTOFSEQUENCE:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSRECEIVED:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKESRECEIVEDBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_RETRANSMITTIMEOUTS:
                            mLog.e("Not implemented");
                            break;
                        case RTP_SEVERELOSSINDEXCOUNT:
                            mLog.e("Not implemented");
                            break;
                        case RTP_SEVERELOSSINDEXCOUNTVEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_SEVERELOSSLENGTHCOUNT:
                            mLog.e("Not implemented");
                            break;
                        case RTP_SEVERELOSSLENGTHCOUNTBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MINIMUMLOSSDISTANCE:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MINIMUMLOSSDISTANCEBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case VIDEODEC_FRAMERATE:
                            mLog.e("Not implemented");
                            break;
                        case AVSTREAM:
                            mLog.e("Not implemented");
                            break;
                        // For IPTVMULTICAST the OTT_ parameters land here, since this table has no
                        // OTT_ case.
                        default:
                            mLog.e("getSampleParameterValue : Unsupported parameter " + parameter + "for protocol " + protocol);
                    }

                    // Ends the IPTVMULTICAST branch. The same break after each protocol table
                    // keeps one call from running two tables.
                    break;
                // VODRTSP differs from IPTVMULTICAST only in moving the three MPEG2 parameters
                // into the silent group. The RTP parameters, VIDEODEC_FRAMERATE and AVSTREAM still
                // log a fixed line.
                case VODRTSP:
                    switch (parameter){
                        case HIGHLEVELMETRIC_MOS:
                        case DEJITTERING_OVERRUNS:
                        case DEJITTERING_UNDERRUNS:
                        case MPEG2_PACKETDISCONTINUITY:
                        case MPEG2_PACKETDISCONTINUITYBEFORECA:
                        case MPEG2_TSPACKETSRECEIVED:
                        case VIDEODEC_ILOSTFRAMES:
                        case VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE:
                        case VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE:
                            break;

                        // Example: getSampleParameterValue(VODRTSP, RTP_AVERAGELOSSDISTANCE)
                        // enters here, writes one error line, breaks out of both switches and
                        // returns null.
                        case RTP_AVERAGELOSSDISTANCE:
                            mLog.e("Not implemented");
                            break;
                        case RTP_AVERAGELOSSDISTANCEBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_AVERAGELOSSPERIOD:
                            mLog.e("Not implemented");
                            break;
                        case RTP_AVERAGELOSSPERIODBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_LOSSEVENTS:
                            mLog.e("Not implemented");
                            break;
                        case RTP_LOSSEVENTSBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MAXIMUMLOSSPERIOD:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MAXIMUMLOSSPERIODBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MINIMUMLOSSPERIOD:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MINIMUMLOSSPERIODBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSDISCARDED:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSEXPECTED:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSLOST:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSLOSTBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSOUTOFSEQUENCE:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKETSRECEIVED:
                            mLog.e("Not implemented");
                            break;
                        case RTP_PACKESRECEIVEDBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_RETRANSMITTIMEOUTS:
                            mLog.e("Not implemented");
                            break;
                        case RTP_SEVERELOSSINDEXCOUNT:
                            mLog.e("Not implemented");
                            break;
                        case RTP_SEVERELOSSINDEXCOUNTVEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_SEVERELOSSLENGTHCOUNT:
                            mLog.e("Not implemented");
                            break;
                        case RTP_SEVERELOSSLENGTHCOUNTBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MINIMUMLOSSDISTANCE:
                            mLog.e("Not implemented");
                            break;
                        case RTP_MINIMUMLOSSDISTANCEBEFOREEC:
                            mLog.e("Not implemented");
                            break;
                        case VIDEODEC_FRAMERATE:
                            mLog.e("Not implemented");
                            break;
                        case AVSTREAM:
                            mLog.e("Not implemented");
                            break;
                        // For VODRTSP, OTT_ parameters reach this default, as they do in the two
                        // tables above.
                        default:
                            mLog.e("getSampleParameterValue : Unsupported parameter " + parameter + "for protocol " + protocol);
                    }

                    break;
                // IPTVOTT has no RTP_ cases. Its silent group adds VIDEODEC_FRAMERATE to the MOS,
                // dejittering, VIDEODEC_ILOSTFRAMES and VIDEORESP parameters. The MPEG2, AVSTREAM
                // and six OTT_ parameters log a fixed line, and any RTP_ parameter reaches the
                // default.
                case IPTVOTT:
                    switch (parameter){
                        case HIGHLEVELMETRIC_MOS:
                        case DEJITTERING_OVERRUNS:
                        case DEJITTERING_UNDERRUNS:
                        case VIDEODEC_FRAMERATE:
                        case VIDEODEC_ILOSTFRAMES:
                        case VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE:
                        case VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE:
                            break;

                        case MPEG2_PACKETDISCONTINUITY:
                            mLog.e("Not implemented");
                            break;
                        case MPEG2_PACKETDISCONTINUITYBEFORECA:
                            mLog.e("Not implemented");
                            break;
                        case MPEG2_TSPACKETSRECEIVED:
                            mLog.e("Not implemented");
                            break;
                        case AVSTREAM:
                            mLog.e("Not implemented");
                            break;
                        // The OTT_ cases appear only in the two OTT tables of this method. The
                        // same parameter passed with DVBT, IPTVMULTICAST or VODRTSP goes to that
                        // table's default instead.
                        case OTT_CHUNKSEXPECTED:
                            mLog.e("Not implemented");
                            break;
                        case OTT_CHUNKSLOST:
                            mLog.e("Not implemented");
                            break;
                        case OTT_CHUNKSRECEIVED:
                            mLog.e("Not implemented");
                            break;
                        case OTT_LOSSEVENTS:
                            mLog.e("Not implemented");
                            break;
                        case OTT_MAXIMUMLOSSPERIOD:
                            mLog.e("Not implemented");
                            break;
                        case OTT_MINIMUMLOSSDISTANCE:
                            mLog.e("Not implemented");
                            break;
                        // Example: (IPTVOTT, RTP_PACKETSLOST) lands here and is logged as
                        // unsupported. With VODRTSP, the same parameter logs the fixed line
                        // instead.
                        default:
                            mLog.e("getSampleParameterValue : Unsupported parameter " + parameter + "for protocol " + protocol);
                    }

                    break;
                // VODOTT uses exactly the same grouping as IPTVOTT. The two tables have to be
                // edited together if the two OTT protocols are to keep answering alike.
                case VODOTT:
                    switch (parameter){
                        case HIGHLEVELMETRIC_MOS:
                        case DEJITTERING_OVERRUNS:
                        case DEJITTERING_UNDERRUNS:
                        case VIDEODEC_FRAMERATE:
                        case VIDEODEC_ILOSTFRAMES:
                        case VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE:
                        case VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE:
                            break;

                        case MPEG2_PACKETDISCONTINUITY:
                            mLog.e("Not implemented");
                            break;
                        case MPEG2_PACKETDISCONTINUITYBEFORECA:
                            mLog.e("Not implemented");
                            break;
                        case MPEG2_TSPACKETSRECEIVED:
                            mLog.e("Not implemented");
                            break;
                        case AVSTREAM:
                            mLog.e("Not implemented");
                            break;
                        case OTT_CHUNKSEXPECTED:
                            mLog.e("Not implemented");
                            break;
                        case OTT_CHUNKSLOST:
                            mLog.e("Not implemented");
                            break;
                        case OTT_CHUNKSRECEIVED:
                            mLog.e("Not implemented");
                            break;
                        case OTT_LOSSEVENTS:
                            mLog.e("Not implemented");
                            break;
                        case OTT_MAXIMUMLOSSPERIOD:
                            mLog.e("Not implemented");
                            break;
                        case OTT_MINIMUMLOSSDISTANCE:
                            mLog.e("Not implemented");
                            break;
                        default:
                            mLog.e("getSampleParameterValue : Unsupported parameter " + parameter + "for protocol " + protocol);
                    }

                    break;
                // Only reached by a QOSProtocol value without a case above. A null protocol never
                // gets here, because the switch itself throws first.
                default:
                    mLog.e("getSampleParameterValue : Unsupported protocol " + protocol);

            }

        // The single exit of the method. No branch assigns a value, so every caller receives null
        // and has to handle it.
        return null;
    }

    /**
     * Answers accumulated totals with the same three-way scheme as getSampleParameterValue, but
     * over QOSTotalParameter, and with different lists per protocol. It adds VIDEODEC_ counters
     * such as VIDEODEC_AVRESYNCHCOUNTER and VIDEODEC_BLOSTFRAMES, plus OTT_CURRENTBANDWIDTH, and
     * has no cases for the RTP loss period or loss distance parameters. The result is null on
     * every path, so only the log shows which branch ran.
     */
    @Override
    public String getTotalParameterValue(QOSProtocol protocol, QOSTotalParameter parameter){
        switch (protocol){
            // DVBT again keeps its whole list silent, including the RTP counters. OTT_ parameters
            // reach its default.
            case DVBT:
                switch (parameter){
                    case DEJITTERING_OVERRUNS:
                    case DEJITTERING_UNDERRUNS:
                    case MPEG2_PACKETDISCONTINUITY:
                    case MPEG2_PACKETDISCONTINUITYBEFORECA:
                    case MPEG2_TSPACKETSRECEIVED:
                    case RTP_LOSSEVENTS:
                    case RTP_LOSSEVENTSBEFOREEC:
                    case RTP_PACKETSDISCARDED:
                    case RTP_PACKETSEXPECTED:
                    case RTP_PACKETSLOST:
                    case RTP_PACKETSLOSTBEFOREEC:
                    case RTP_PACKETSOUTOFSEQUENCE:
                    case RTP_PACKETSRECEIVED:
                    case RTP_PACKESRECEIVEDBEFOREEC:
                    case RTP_RETRANSMITTIMEOUTS:
                    case RTP_SEVERELOSSINDEXCOUNT:
                    case RTP_SEVERELOSSINDEXCOUNTVEFOREEC:
                    case RTP_SEVERELOSSLENGTHCOUNT:
                    case RTP_SEVERELOSSLENGTHCOUNTBEFOREEC:
                    case VIDEODEC_AVRESYNCHCOUNTER:
                    case VIDEODEC_BCONCEALEDFRAMES:
                    case VIDEODEC_BDECODEDFRAMES:
                    case VIDEODEC_BLOSTFRAMES:
                    case VIDEODEC_CONCEALEDFRAMES:
                    case VIDEODEC_ICONCEALEDFRAMES:
                    case VIDEODEC_PCONCEALEDFRAMES:
                    case VIDEODEC_PDECODEDFRAMES:
                    case VIDEODEC_PLOSTFRAMES:
                    case VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE:
                    case VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE:
                        break;
                    default:
                        mLog.e("getTotalParameterValue : Unsupported parameter " + parameter + "for protocol " + protocol);
                }
                // Stops DVBT from falling into the IPTVMULTICAST table, which would log extra
                // lines for the same call.
                break;
            // IPTVMULTICAST splits the VIDEODEC_ counters. VIDEODEC_CONCEALEDFRAMES and
            // VIDEODEC_PDECODEDFRAMES log a fixed line, while the other seven stay silent together
            // with the dejittering and VIDEORESP parameters.
            case IPTVMULTICAST:
                switch (parameter){
                    case DEJITTERING_OVERRUNS:
                    case DEJITTERING_UNDERRUNS:
                    case VIDEODEC_AVRESYNCHCOUNTER:
                    case VIDEODEC_BCONCEALEDFRAMES:
                    case VIDEODEC_BDECODEDFRAMES:
                    case VIDEODEC_BLOSTFRAMES:
                    case VIDEODEC_ICONCEALEDFRAMES:
                    case VIDEODEC_PCONCEALEDFRAMES:
                    case VIDEODEC_PLOSTFRAMES:
                    case VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE:
                    case VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE:
                        break;

                    // For this protocol, every MPEG2 and RTP total logs a fixed line, with one
                    // case each.
                    case MPEG2_PACKETDISCONTINUITY:
                        mLog.e("Not implemented");
                        break;
                    case MPEG2_PACKETDISCONTINUITYBEFORECA:
                        mLog.e("Not implemented");
                        break;
                    case MPEG2_TSPACKETSRECEIVED:
                        mLog.e("Not implemented");
                        break;
                    case RTP_LOSSEVENTS:
                        mLog.e("Not implemented");
                        break;
                    case RTP_LOSSEVENTSBEFOREEC:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSDISCARDED:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSEXPECTED:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSLOST:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSLOSTBEFOREEC:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSOUTOFSEQUENCE:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSRECEIVED:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKESRECEIVEDBEFOREEC:
                        mLog.e("Not implemented");
                        break;
                    case RTP_RETRANSMITTIMEOUTS:
                        mLog.e("Not implemented");
                        break;
                    case RTP_SEVERELOSSINDEXCOUNT:
                        mLog.e("Not implemented");
                        break;
                    case RTP_SEVERELOSSINDEXCOUNTVEFOREEC:
                        mLog.e("Not implemented");
                        break;
                    case RTP_SEVERELOSSLENGTHCOUNT:
                        mLog.e("Not implemented");
                        break;
                    case RTP_SEVERELOSSLENGTHCOUNTBEFOREEC:
                        mLog.e("Not implemented");
                        break;
                    case VIDEODEC_CONCEALEDFRAMES:
                        mLog.e("Not implemented");
                        break;
                    case VIDEODEC_PDECODEDFRAMES:
                        mLog.e("Not implemented");
                        break;
                    default:
                        mLog.e("getTotalParameterValue : Unsupported parameter " + parameter + "for protocol " + protocol);
                }
                break;
            // VODRTSP silences a different VIDEODEC_ subset than IPTVMULTICAST. Here
            // VIDEODEC_BDECODEDFRAMES, VIDEODEC_CONCEALEDFRAMES and VIDEODEC_PCONCEALEDFRAMES log,
            // while VIDEODEC_PDECODEDFRAMES is silent.
            case VODRTSP:
                switch (parameter){
                    case DEJITTERING_OVERRUNS:
                    case DEJITTERING_UNDERRUNS:
                    case VIDEODEC_AVRESYNCHCOUNTER:
                    case VIDEODEC_BCONCEALEDFRAMES:
                    case VIDEODEC_BLOSTFRAMES:
                    case VIDEODEC_ICONCEALEDFRAMES:
                    case VIDEODEC_PDECODEDFRAMES:
                    case VIDEODEC_PLOSTFRAMES:
                    case VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE:
                    case VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE:
                        break;

                    case MPEG2_PACKETDISCONTINUITY:
                        mLog.e("Not implemented");
                        break;
                    case MPEG2_PACKETDISCONTINUITYBEFORECA:
                        mLog.e("Not implemented");
                        break;
                    case MPEG2_TSPACKETSRECEIVED:
                        mLog.e("Not implemented");
                        break;
                    case RTP_LOSSEVENTS:
                        mLog.e("Not implemented");
                        break;
                    case RTP_LOSSEVENTSBEFOREEC:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSDISCARDED:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSEXPECTED:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSLOST:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSLOSTBEFOREEC:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSOUTOFSEQUENCE:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKETSRECEIVED:
                        mLog.e("Not implemented");
                        break;
                    case RTP_PACKESRECEIVEDBEFOREEC:
                        mLog.e("Not implemented");
                        break;
                    case RTP_RETRANSMITTIMEOUTS:
                        mLog.e("Not implemented");
                        break;
                    case RTP_SEVERELOSSINDEXCOUNT:
                        mLog.e("Not implemented");
                        break;
                    case RTP_SEVERELOSSINDEXCOUNTVEFOREEC:
                        mLog.e("Not implemented");
                        break;
                    case RTP_SEVERELOSSLENGTHCOUNT:
                        mLog.e("Not implemented");
                        break;
                    case RTP_SEVERELOSSLENGTHCOUNTBEFOREEC:
                        mLog.e("Not implemented");
                        break;
                    // Example: getTotalParameterValue(VODRTSP, VIDEODEC_BDECODEDFRAMES) logs here,
                    // whereas the same call with IPTVMULTICAST is silent. Both return null.
                    case VIDEODEC_BDECODEDFRAMES:
                        mLog.e("Not implemented");
                        break;
                    case VIDEODEC_CONCEALEDFRAMES:
                        mLog.e("Not implemented");
                        break;
                    case VIDEODEC_PCONCEALEDFRAMES:
                        mLog.e("Not implemented");
                        break;
                    default:
                        mLog.e("getTotalParameterValue : Unsupported parameter " + parameter + "for protocol " + protocol);
                }
                break;
            // IPTVOTT has no RTP_ cases in this method, so RTP totals fall to the default. It also
            // logs OTT_CURRENTBANDWIDTH, which VODOTT keeps silent.
            case IPTVOTT:
                switch (parameter){
                    case DEJITTERING_OVERRUNS:
                    case DEJITTERING_UNDERRUNS:
                    case VIDEODEC_AVRESYNCHCOUNTER:
                    case VIDEODEC_BCONCEALEDFRAMES:
                    case VIDEODEC_BLOSTFRAMES:
                    case VIDEODEC_ICONCEALEDFRAMES:
                    case VIDEODEC_PCONCEALEDFRAMES:
                    case VIDEODEC_PLOSTFRAMES:
                    case VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE:
                    case VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE:
                        break;

                    case MPEG2_PACKETDISCONTINUITY:
                        mLog.e("Not implemented");
                        break;
                    case MPEG2_PACKETDISCONTINUITYBEFORECA:
                        mLog.e("Not implemented");
                        break;
                    case MPEG2_TSPACKETSRECEIVED:
                        mLog.e("Not implemented");
                        break;
                    case VIDEODEC_BDECODEDFRAMES:
                        mLog.e("Not implemented");
                        break;
                    case VIDEODEC_CONCEALEDFRAMES:
                        mLog.e("Not implemented");
                        break;
                    case VIDEODEC_PDECODEDFRAMES:
                        mLog.e("Not implemented");
                        break;
                    case OTT_CHUNKSLOST:
                        mLog.e("Not implemented");
                        break;
                    case OTT_CHUNKSRECEIVED:
                        mLog.e("Not implemented");
                        break;
                    case OTT_LOSSEVENTS:
                        mLog.e("Not implemented");
                        break;
                    case OTT_SEVERELOSSINDEXCOUNT:
                        mLog.e("Not implemented");
                        break;
                    case OTT_CURRENTBANDWIDTH:
                        mLog.e("Not implemented");
                        break;
                    // Example: (IPTVOTT, RTP_PACKETSLOST) reaches this default and is logged as
                    // unsupported.
                    default:
                        mLog.e("getTotalParameterValue : Unsupported parameter " + parameter + "for protocol " + protocol);
                }
                break;
            // VODOTT keeps every VIDEODEC_ counter and OTT_CURRENTBANDWIDTH silent, unlike
            // IPTVOTT, so the two OTT totals tables are not interchangeable.
            case VODOTT:
                switch (parameter){
                    case DEJITTERING_OVERRUNS:
                    case DEJITTERING_UNDERRUNS:
                    case VIDEODEC_AVRESYNCHCOUNTER:
                    case VIDEODEC_BCONCEALEDFRAMES:
                    case VIDEODEC_BDECODEDFRAMES:
                    case VIDEODEC_BLOSTFRAMES:
                    case VIDEODEC_CONCEALEDFRAMES:
                    case VIDEODEC_ICONCEALEDFRAMES:
                    case VIDEODEC_PCONCEALEDFRAMES:
                    case VIDEODEC_PDECODEDFRAMES:
                    case VIDEODEC_PLOSTFRAMES:
                    case VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE:
                    case VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE:
                    case OTT_CURRENTBANDWIDTH:
                        break;

                    case MPEG2_PACKETDISCONTINUITY:
                        mLog.e("Not implemented");
                        break;
                    case MPEG2_PACKETDISCONTINUITYBEFORECA:
                        mLog.e("Not implemented");
                        break;
                    case MPEG2_TSPACKETSRECEIVED:
                        mLog.e("Not implemented");
                        break;
                    // The remaining four OTT_ totals log a fixed line here, as they do for
                    // IPTVOTT.
                    case OTT_CHUNKSLOST:
                        mLog.e("Not implemented");
                        break;
                    case OTT_CHUNKSRECEIVED:
                        mLog.e("Not implemented");
                        break;
                    case OTT_LOSSEVENTS:
                        mLog.e("Not implemented");
                        break;
                    case OTT_SEVERELOSSINDEXCOUNT:
                        mLog.e("Not implemented");
                        break;
                    default:
                        mLog.e("getTotalParameterValue : Unsupported parameter " + parameter + "for protocol " + protocol);
                }
                break;
            default:
                // Only a QOSProtocol value without a case above gets here. Every branch, this one
                // included, ends at the shared return null.
                mLog.e("getTotalParameterValue : Unsupported protocol " + protocol);


        }

        return null;
    }



    /**
     * Returns a status and stores nothing. It returns 0 only for DVBT with GMIN,
     * SEVERELOSSMINDISTANCE or SEVERELOSSMINLENGTH. Those three parameters on the other four
     * protocols log a line and return -1, and any other parameter or protocol returns ret_error
     * (1). Example: (DVBT, GMIN, 10) gives 0 and (IPTVOTT, GMIN, 10) gives -1.
     */
    @Override
    public int setConfigurationParameter(QOSProtocol protocol, QOSConfigurationParameter parameter, long value){
        // Every branch at both switch levels ends in return, so no protocol case can fall into the
        // next. This is also why no return follows the switch: adding a break anywhere would make
        // the compiler require one.
        switch (protocol){
            case DVBT:

                switch (parameter){
                    case GMIN:
                    case SEVERELOSSMINDISTANCE:
                    case SEVERELOSSMINLENGTH:
                        // Within this method, the success code 0 comes only from this group.
                        return 0;
                    default:
                        mLog.e("setConfigurationParameter : Unsupported parameter " + parameter + " for protocol " + protocol);
                        // Returned for a parameter outside the three named ones. This is distinct
                        // from the -1 that the other protocols give for the named ones.
                        return ret_error;
                }

            case IPTVMULTICAST:

                switch (parameter){
                    case GMIN:
                        mLog.e("Not implemented");
                        // The -1 marks a pair that has a case but only logs. A caller testing for
                        // ret_error will not match it, since ret_error is 1.
                        return -1;
                    case SEVERELOSSMINDISTANCE:
                        mLog.e("Not implemented");
                        return -1;
                    case SEVERELOSSMINLENGTH:
                        mLog.e("Not implemented");
                        return -1;
                    default:
                        mLog.e("setConfigurationParameter : Unsupported parameter " + parameter + " for protocol " + protocol);
                        return ret_error;
                }

            // VODRTSP uses the same three-parameter table as IPTVMULTICAST, with the same -1 and
            // ret_error results.
            case VODRTSP:

                switch (parameter){
                    case GMIN:
                        mLog.e("Not implemented");
                        return -1;
                    case SEVERELOSSMINDISTANCE:
                        mLog.e("Not implemented");
                        return -1;
                    case SEVERELOSSMINLENGTH:
                        mLog.e("Not implemented");
                        return -1;
                    default:
                        mLog.e("setConfigurationParameter : Unsupported parameter " + parameter + " for protocol " + protocol);
                        return ret_error;
                }

            // IPTVOTT repeats the same table and results.
            case IPTVOTT:

                switch (parameter){
                    case GMIN:

                        mLog.e("Not implemented");
                        return -1;
                    case SEVERELOSSMINDISTANCE:
                        mLog.e("Not implemented");
                        return -1;
                    case SEVERELOSSMINLENGTH:
                        mLog.e("Not implemented");
                        return -1;
                    default:
                        mLog.e("setConfigurationParameter : Unsupported parameter " + parameter + " for protocol " + protocol);
                        return ret_error;
                }

            // VODOTT repeats the table once more, so all four non-DVBT protocols answer
            // identically in this method.
            case VODOTT:

                switch (parameter){
                    case GMIN:
                        mLog.e("Not implemented");
                        return -1;
                    case SEVERELOSSMINDISTANCE:
                        mLog.e("Not implemented");
                        return -1;
                    case SEVERELOSSMINLENGTH:
                        mLog.e("Not implemented");
                        return -1;
                    default:
                        mLog.e("setConfigurationParameter : Unsupported parameter " + parameter + " for protocol " + protocol);
                        return ret_error;
                }

            default:
                mLog.e("setConfigurationParameter : Unsupported protocol " + protocol);
                // Only a QOSProtocol without a case above gets here. A null protocol throws
                // NullPointerException at the switch instead of returning ret_error.
                return ret_error;
        }
    }

    /**
     * Returns 0 for DVBT, -1 after logging for the other four protocols, and ret_error (1) for any
     * other protocol. No stored value is touched, since none exists in this class.
     */
    @Override
    public int resetProtocolSampleValues(QOSProtocol protocol) {
        // Starts at ret_error because the default branch logs but never assigns. Without this
        // initial value, result would not be definitely assigned on that path and the compiler
        // would reject the final return.
        int result = ret_error;

        switch (protocol) {
            case DVBT:

                // The only assignment that changes result. DVBT is the single protocol that
                // reaches the bottom return with 0.
                result = 0;
                break;
            case IPTVMULTICAST:
                mLog.e("Not implemented");
                // The non-DVBT cases return directly instead of setting result. They bypass the
                // final return and give -1, not ret_error.
                return -1;
            case VODRTSP:
                mLog.e("Not implemented");
                return -1;
            case IPTVOTT:
                mLog.e("Not implemented");
                return -1;
            case VODOTT:
                mLog.e("Not implemented");
                return -1;
            default:
                // Falls to the final return with result still 1.
                mLog.e("resetProtocolSampleValues : Unsupported protocol " + protocol);
        }

        return result;
    }

    /**
     * Takes no protocol, and returns -1 after one log line on every call, whatever
     * resetProtocolSampleValues returned earlier.
     */
    @Override
    public int resetAllSampleParameters() {
        mLog.e("Not implemented");
        return -1;
    }

    /**
     * Always returns -1 after logging, and -1 lies outside the port range 0 to 65535. A caller
     * therefore never obtains a port number from it.
     */
    @Override
    public int getDestinationPort() {
        mLog.e("Not implemented");
        return -1;
    }

    /**
     * Returns nothing and does nothing beyond one error line in the log. Nothing is gathered for
     * the getters above to read.
     */
    @Override
    public void collectAndStoreAllRTPStats() {
        mLog.e("Not implemented");
    }

    /**
     * Like collectAndStoreAllRTPStats, it writes one log line per call, and getTotalParameterValue
     * still returns null afterwards.
     */
    @Override
    public void collectAndStoreAllTotals() {
        mLog.e("Not implemented");
    }

    /**
     * Takes no protocol argument. Each of the six QoSDVBTParameter cases logs a fixed line, any
     * other value is logged with its name, and null is returned on every path.
     */
    @Override
    public String getDVBTInfoParameterValue(QoSDVBTParameter parameter){
        switch (parameter){
            case CONSTELLATION:
                mLog.e("Not implemented");
                break;
            case GUARD_INTERVAL:
                mLog.e("Not implemented");
                break;
            case CODE_RATE:
                mLog.e("Not implemented");
                break;
            case CHANNEL_BANDWIDTH:
                mLog.e("Not implemented");
                break;
            case HIERARCHICAL_INFORMATION:
                mLog.e("Not implemented");
                break;
            case TRANSMISSION_MODE:
                mLog.e("Not implemented");
                break;

            // Only a QoSDVBTParameter outside the six listed cases arrives here. A null parameter
            // throws at the switch.
            default:
                mLog.e("getDVBTInfoParameterValue : Unsupported parameter " + parameter);
        }
        // Every case, default included, leaves the switch and reaches this return.
        return null;
    }

    /**
     * Has tables only for IPTVMULTICAST and VODRTSP, each with the same eight cases that log a
     * fixed line. DVBT and both OTT protocols go to the outer default. The result is null on every
     * path, so a caller can tell a listed parameter from an unsupported protocol only through the
     * log.
     */
    @Override
    public String getRtpAvpfInfoParameterValue (QOSProtocol protocol, QoSRtpAvpfParameter parameter){
        switch (protocol) {
            case IPTVMULTICAST:
                switch (parameter) {
                    case MAX_LOSS_BURST:
                        mLog.e("Not implemented");
                        break;
                    case MIN_LOSS_PACKETS:
                        mLog.e("Not implemented");
                        break;
                    case IP_LIST:
                        mLog.e("Not implemented");
                        break;
                    case PARAM_D:
                        mLog.e("Not implemented");
                        break;
                    case RETRY_SERVER_ADDRESS:
                        mLog.e("Not implemented");
                        break;
                    case RETRY_SERVER_PORT:
                        mLog.e("Not implemented");
                        break;
                    case RTX_TIME:
                        mLog.e("Not implemented");
                        break;
                    case ENABLE_RTPAVPF:
                        mLog.e("Not implemented");
                        break;
                    default:
                        mLog.e("getRtpAvpfInfoParameterValue : Unsupported parameter " + parameter);
                }
                // Keeps IPTVMULTICAST from falling into the VODRTSP table, which would log a
                // second fixed line for the same call.
                break;
            // The VODRTSP table lists the same eight parameters as IPTVMULTICAST.
            case VODRTSP:
                switch (parameter) {
                    case MAX_LOSS_BURST:
                        mLog.e("Not implemented");
                        break;
                    case MIN_LOSS_PACKETS:
                        mLog.e("Not implemented");
                        break;
                    case IP_LIST:
                        mLog.e("Not implemented");
                        break;
                    case PARAM_D:
                        mLog.e("Not implemented");
                        break;
                    case RETRY_SERVER_ADDRESS:
                        mLog.e("Not implemented");
                        break;
                    case RETRY_SERVER_PORT:
                        mLog.e("Not implemented");
                        break;
                    case RTX_TIME:
                        mLog.e("Not implemented");
                        break;
                    case ENABLE_RTPAVPF:
                        mLog.e("Not implemented");
                        break;
                    default:
                        mLog.e("getVodRtpAvpfInfoParameterValue : Unsupported parameter " + parameter);
                }
                break;
            // Example: (IPTVOTT, RTX_TIME) lands here, logs the protocol and returns null.
            default:
                mLog.e("setConfigurationParameter : Unsupported protocol " + protocol);
        }
        // The single exit for all paths, so the caller always receives null.
        return null;
    }

    /**
     * This returns -1 for a protocol and parameter pair that has a case below, and ret_error (1)
     * otherwise. A null or empty value string behaves like any other value and raises no
     * exception.
     */
    @Override
    public int setRtpAvpfInfoParameterValue (QOSProtocol protocol, QoSRtpAvpfParameter parameter, String value) {
        // Only IPTVMULTICAST and VODRTSP have parameter tables here as well. Other protocols are
        // logged as unsupported and return ret_error.
        switch (protocol) {
            // Example: (IPTVMULTICAST, RTX_TIME, any string) logs once, breaks out of both
            // switches and returns -1.
            case IPTVMULTICAST:
                switch (parameter) {
                    case MAX_LOSS_BURST:
                        mLog.e("Not implemented");
                        break;
                    case MIN_LOSS_PACKETS:
                        mLog.e("Not implemented");
                        break;
                    case IP_LIST:
                        mLog.e("Not implemented");
                        break;
                    case PARAM_D:
                        mLog.e("Not implemented");
                        break;
                    case RETRY_SERVER_ADDRESS:
                        mLog.e("Not implemented");
                        break;
                    case RETRY_SERVER_PORT:
                        mLog.e("Not implemented");
                        break;
                    case RTX_TIME:
                        mLog.e("Not implemented");
                        break;
                    case ENABLE_RTPAVPF:
                        mLog.e("Not implemented");
                        break;
                    default:
                        mLog.e("setRtpAvpfInfoParameterValue : Unsupported parameter " + parameter + " for protocol " + protocol);
                        // Returns early, so an unknown parameter gives 1 rather than reaching the
                        // shared -1 after the switch.
                        return ret_error;

                }
                // Without this break, a listed IPTVMULTICAST parameter would fall into the VODRTSP
                // case, run that switch on the same parameter, log a second line, and only then
                // return -1.
                break;
            case VODRTSP:
                switch (parameter) {
                    case MAX_LOSS_BURST:
                        mLog.e("Not implemented");
                        break;
                    case MIN_LOSS_PACKETS:
                        mLog.e("Not implemented");
                        break;
                    case IP_LIST:
                        mLog.e("Not implemented");
                        break;
                    case PARAM_D:
                        mLog.e("Not implemented");
                        break;
                    case RETRY_SERVER_ADDRESS:
                        mLog.e("Not implemented");
                        break;
                    case RETRY_SERVER_PORT:
                        mLog.e("Not implemented");
                        break;
                    case RTX_TIME:
                        mLog.e("Not implemented");
                        break;
                    case ENABLE_RTPAVPF:
                        mLog.e("Not implemented");
                        break;
                    default:
                        mLog.e("setRtpAvpfInfoParameterValue : Unsupported parameter " + parameter + " for protocol " + protocol);
                        // Returns early for the same reason as the IPTVMULTICAST default above.
                        return ret_error;

                }
                // Ends the VODRTSP branch. Because this is the last case before default, dropping
                // the break would let a listed parameter fall into the default, log the protocol
                // as unsupported and return ret_error.
                break;
            default:
                mLog.e("setRtpAvpfInfoParameterValue : Unsupported protocol " + protocol);
                return ret_error;

        }
        // Only the listed parameter cases end here.
        return -1;
    }

    /**
     * Returns -1 after one log line on every call. A count of services is never negative, so -1
     * cannot be read as a count.
     */
    @Override
    public int getTotalDVBTServices(){
        mLog.e("Not implemented");
        return -1;
    }

}
