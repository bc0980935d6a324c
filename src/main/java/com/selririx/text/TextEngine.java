/*
 * Turns raw subtitle samples into drawings on an Android Surface, timed against the playback
 * position. feedData puts samples on an input queue; InputThread detects the format from the first
 * sample after each reset (MP4 with a vttc box, WebVTT, TTML, else SubRip), parses each sample
 * with the matching parser and puts the result on that format's output queue. One output thread
 * per format waits for registerListener, then picks the cues that are due and sleeps until the
 * next event. WebVTT and TTML get the position from the audio PTS, the stream start time and the
 * wall-clock time since the last PTS update, while SubRip and MP4 use wall-clock time since
 * onChannelChange. Caller threads write the timing fields and reset flags and the workers read
 * them; reset interrupts the workers so they drop held subtitles. All drawing goes through the
 * synchronized render, which also guards surface swaps, and nothing is drawn before a listener
 * supplies a Context.
 */
package com.selririx.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.Surface;

import com.selririx.text.exoplayer.CaptionStyleCompat;
import com.selririx.text.exoplayer.Cue;
import com.selririx.text.exoplayer.CuePainter;
import com.selririx.text.exoplayer.ParsableByteArray;
import com.selririx.text.exoplayer.ParserException;
import com.selririx.text.exoplayer.subrip.SubripParser;
import com.selririx.text.exoplayer.subrip.SubripSubtitle;
import com.selririx.text.exoplayer.ttml.TtmlParser;
import com.selririx.text.exoplayer.ttml.TtmlStyle;
import com.selririx.text.exoplayer.ttml.TtmlSubtitle;
import com.selririx.text.exoplayer.webvtt.Mp4WebvttParser;
import com.selririx.text.exoplayer.webvtt.Mp4WebvttSubtitle;
import com.selririx.text.exoplayer.webvtt.WebvttCue;
import com.selririx.text.exoplayer.webvtt.WebvttParser;
import com.selririx.text.exoplayer.webvtt.WebvttSubtitle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextEngine {

    /**
     * Sentinel for every time field, meaning not yet known; the WebVTT and TTML threads poll every
     * 100 ms while the stream start or the audio PTS still holds it.
     */
    private static final int kINVALID_START_TIME = -1;
    /**
     * Capacity of the input queue and of each output queue; feedData blocks in put once this many
     * samples are waiting.
     */
    private static final int kMAX_TEXT_SUBTITLE_SAMPLES = 4096;
    /**
     * A sample buffer of exactly this length makes InputThread pass false as the parser's last
     * argument; any other length passes true.
     */
    private static final int kMAX_SUMPLE_SIZE = 24064;

    /**
     * Static, so every engine instance logs through this one logger.
     */
    public static Logger mLog = new Logger(TextEngine.class.getSimpleName(), 3);

    private List<ITextListener> mListeners = null;
    /**
     * Filled by feedData, drained by InputThread and emptied by reset.
     */
    private BlockingQueue<ParsableByteArray> mInputQueue = null;
    private BlockingQueue<WebvttSubtitle> mOuputWebvttQueue = null;
    private BlockingQueue<Mp4WebvttSubtitle> mOuputMP4Queue = null;
    private BlockingQueue<SubripSubtitle> mOuputSubripQueue = null;
    private BlockingQueue<TtmlSubtitle> mOuputTtmlQueue = null;
    /**
     * Minimum bytes isMP4 needs to read a 4-byte size followed by a 4-byte box type.
     */
    private static final int MP4_BOX_HEADER_SIZE = 8;
    /**
     * isWebvtt needs this many bytes left after any BOM before it reads the first four as a type
     * code.
     */
    private static final int WEBVTT_BOX_HEADER_SIZE = 6;
    /**
     * Minimum bytes left after any BOM before isTtml reads its 4-byte type code.
     */
    private static final int TTML_BOX_HEADER_SIZE = 4;
    /**
     * Integer forms of four-character tags, compared against an int read from the sample to detect
     * its format.
     */
    private static final int TYPE_vttc = TextUtils.getIntegerCodeForString("vttc");
    private static final int TYPE_webvtt = TextUtils.getIntegerCodeForString("WEBV");
    private static final int TYPE_ttml = TextUtils.getIntegerCodeForString("<?xm");
    /**
     * Offset subtracted from the audio PTS to get a position on the subtitle timeline; set from a
     * WebVTT X-TIMESTAMP-MAP header, forced to 0 on TTML detection, or set by the caller.
     */
    private long mStreamStartTime = kINVALID_START_TIME;
    private int PTSContinuity = 0;
    /**
     * Starts true so the first unforced reset runs; an unforced reset clears it and
     * onChannelChange sets it again.
     */
    private boolean mChannelStarted = true;
    /**
     * Tested when drawing only by the WebVTT output thread, which stops drawing and clears the
     * screen once when it turns false.
     */
    private boolean mCurrentLayerVisibleState = true;
    private boolean mPreviousLayerVisibleState;

    /**
     * Stored for callers through getSkipFirstReset and setSkipFirstReset; onChannelStop puts it
     * back to true.
     */
    private boolean bSkipFirstReset = true;
    /**
     * Stored for callers through the track index accessors; onChannelStop sets it to -1.
     */
    private int currentTrackIndex = -1;
    /**
     * Set by setCurrentAudioPtsTime(0); while true, beforeChannelChange and onChannelChange leave
     * the timing fields alone, and onChannelChange clears it.
     */
    private boolean mPause = false;
    private static final boolean kDebug = false;

    private Surface mSurface = null;

    private static final boolean kDumpBitmap=false;
    private int mBitmapWidth;
    private int mBitmapHeight;

    /**
     * Once true, render draws with subtitleStyle instead of CaptionStyleCompat.DEFAULT;
     * InputThread sets it when a parsed TTML subtitle carries global styles.
     */
    private boolean isTtmlStyle=false;
    private CaptionStyleCompat subtitleStyle;

    /**
     * Set by the TTML thread when the last cue it drew was a bitmap, so it skips the clears it
     * does for text.
     */
    private boolean mBitmapSubtitle = false;

    public enum TextSubtitleType {MP4, WEBVTT, SUBRIP, TTML, UNKNOWN};
    public TextSubtitleType mType = null;
    /**
     * Detection runs on each sample while this is false; reset clears it so the next sample picks
     * the format again.
     */
    public boolean mTypeDetected = false;
    /**
     * Starts with no permits, so every worker blocks at the top of run until registerListener adds
     * permits.
     */
    private Semaphore mListenerRegSem = null;

    // channel start time will be captured every time channel changes
    private long mChannelStartTime = kINVALID_START_TIME;


    /**
     * Each flag set true by reset makes its output thread leave its cue loop; the thread clears it
     * again after it next takes or drains its queue.
     */
    public boolean webvttResetFlag = false;
    public boolean mp4WebvttResetFlag = false;
    public boolean subripResetFlag = false;
    public boolean ttmlResetFlag = false;

    private WebvttParser mWebvttParser = null;
    private Mp4WebvttParser mMp4Parser = null;
    private SubripParser mSubripParser = null;
    private TtmlParser mTtmlParser = null;

    private Thread mInputThread = null;
    private Thread mWebvttOutputThread = null;
    private Thread mMP4OutputThread = null;
    private Thread mSubripOutputThread = null;
    private Thread mTtmlOutputThread = null;

    /**
     * Single-permit semaphores used as locks around writing the stream start time and the audio
     * PTS.
     */
    private Semaphore mSSTLock = null;
    private Semaphore mCAPTLock = null;

    /**
     * Consecutive TTML passes with no current subtitle; InputThread zeroes it on each parsed TTML
     * subtitle.
     */
    private int emptySubtitlesCounter=0;

    /**
     * 100 ms in microseconds: how far the TTML position may fall behind the last drawn time while
     * that time is still held.
     */
    private static final long MAXIMUM_HOLD_DELAY_IN_US=100*1000;

    // Ability to stop and start drawing
    private boolean mCurrentRenderState = false;
    /**
     * Both start false, so the WebVTT and TTML threads draw nothing until resumeRendering; the
     * SubRip and MP4 threads ignore these.
     */
    private boolean mPreviousRenderState = false;

    /**
     * Builds the five bounded queues, four parsers and five worker threads without starting them;
     * the bitmap size bounds the area render draws cues into.
     */
    public TextEngine(int bitmapWidth, int bitmapHeight, Surface surface) {
        if(true) {
            mLog.d("[text][WebvttEngine contructor call][bitmapWidth: " + bitmapWidth + " bitmapHeight: " + bitmapHeight + "]");
        }

        mSurface = surface;

        // TODO: This all needs to be optimized
        mInputQueue = new ArrayBlockingQueue<ParsableByteArray>(kMAX_TEXT_SUBTITLE_SAMPLES);
        mOuputWebvttQueue = new ArrayBlockingQueue<WebvttSubtitle>(kMAX_TEXT_SUBTITLE_SAMPLES);
        mOuputMP4Queue = new ArrayBlockingQueue<Mp4WebvttSubtitle>(kMAX_TEXT_SUBTITLE_SAMPLES);
        mOuputSubripQueue = new ArrayBlockingQueue<SubripSubtitle>(kMAX_TEXT_SUBTITLE_SAMPLES);
        mOuputTtmlQueue = new ArrayBlockingQueue<TtmlSubtitle>(kMAX_TEXT_SUBTITLE_SAMPLES);
        mBitmapHeight = bitmapHeight;
        mBitmapWidth  = bitmapWidth;
        mListeners = new ArrayList<ITextListener>();

        mType = TextSubtitleType.UNKNOWN;
        mTypeDetected = false;
        // Zero permits: the workers launched by start() wait on this until a listener registers.
        mListenerRegSem = new Semaphore(0);

        mChannelStartTime = kINVALID_START_TIME;

        webvttResetFlag = false;
        mp4WebvttResetFlag = false;
        subripResetFlag = false;
        ttmlResetFlag = false;

        mWebvttParser = new WebvttParser();
        mMp4Parser = new Mp4WebvttParser();
        mSubripParser = new SubripParser();
        mTtmlParser = new TtmlParser();

        // Threads are only constructed here; start() launches them, and each Thread may be started
        // once.
        mInputThread 			= new InputThread();
        mWebvttOutputThread 	= new WebvttOutputThread();
        mMP4OutputThread     	= new MP4OutputThread();
        mSubripOutputThread  	= new SubripOutputThread();

        mStreamStartTime = kINVALID_START_TIME;
        mSSTLock = new Semaphore(1);

        mCurrentAudioPtsTime = kINVALID_START_TIME;
        mCurrentAudioPtsTimeChecker = kINVALID_START_TIME;
        mCAPTLock = new Semaphore(1);

        mCurrentRenderState = false;
        mPreviousRenderState = false;

        mTtmlOutputThread = new TtmlOutputThread();
    }

    /**
     * Must be called once after construction, since a second Thread.start throws
     * IllegalThreadStateException; all five threads then block on mListenerRegSem.
     */
    public void start() {
        // Start input and output threads
        mInputThread.start();
        mWebvttOutputThread.start();
        mMP4OutputThread.start();
        mSubripOutputThread.start();

        mTtmlOutputThread.start();
    }

    /**
     * Set the state of internal variable to stop rendering
     */
    public void stopRendering() {
        mLog.d(" setting mCurrentRenderState to false");
        // The WebVTT and TTML threads read this on each cue step; when it turns false they clear
        // the screen once.
        mCurrentRenderState = false;
    }

    /**
     * Set the state of internal variable to resume rendering
     */
    public void resumeRendering() {
        mLog.d(" setting mCurrentRenderState to true");
        mCurrentRenderState = true;
    }

    /**
     * Set the state of internal variable to hide subtitles layer
     */
    public void hideSubtitlesLayer() {
        // The WebVTT thread is the one that tests this flag; interrupting it cuts its sleep short
        // so the screen is cleared now rather than at the next cue event.
        mCurrentLayerVisibleState = false;
        ((WebvttOutputThread)mWebvttOutputThread).interrupt();
    }

    /**
     * Set the state of internal variable to show subtitles layer
     */
    public void showSubtitlesLayer() {
        mCurrentLayerVisibleState = true;
    }

    /**
     * Reset all internals before playback, in any case, channel not started or changed
     */
    public void reset(boolean bHardWebvttReset, boolean bForce){
        if (true) mLog.d("[reset]");
        // An unforced reset does nothing once a previous unforced reset has cleared
        // mChannelStarted, until onChannelChange sets it again.
        if(mChannelStarted == false && bForce == false) {
            mLog.d("channel not started, exiting reset");
            return; // TODO: This can be used for optimization
        }

        // Empty Queues
        mInputQueue.clear();
        // Queues are emptied before the threads are woken, so they cannot pick up samples from the
        // old stream.
        mOuputWebvttQueue.clear();
        mOuputMP4Queue.clear();
        mOuputSubripQueue.clear();
        mOuputTtmlQueue.clear();

        // Reset flags
        webvttResetFlag = true;
        // Flags are set before the interrupts below so each woken thread sees its flag and leaves
        // its cue loop.
        mp4WebvttResetFlag = true;
        subripResetFlag = true;
        ttmlResetFlag = true;

        // The next sample goes through format detection again.
        mTypeDetected = false;

        // WebVTT parser reset
        mMp4Parser.reset();

        // The caller chooses a hard WebVTT parser reset; onChannelStop passes true.
        if(!bHardWebvttReset)
        	mWebvttParser.reset();
        else 
        	mWebvttParser.hardReset();
        
        mSubripParser.reset();
        mTtmlParser.reset();

        // WebVtt output reset
        ((WebvttOutputThread)mWebvttOutputThread).reset();
        // MP4 output reset
        ((MP4OutputThread)mMP4OutputThread).reset();
        // Subrip output reset
        ((SubripOutputThread)mSubripOutputThread).reset();
        ((TtmlOutputThread)mTtmlOutputThread).reset();

        // interrupting for the threads to give control to new channel subtitles
        ((WebvttOutputThread)mWebvttOutputThread).interrupt();
        ((MP4OutputThread)mMP4OutputThread).interrupt();
        ((SubripOutputThread)mSubripOutputThread).interrupt();
        ((TtmlOutputThread)mTtmlOutputThread).interrupt();

        // Reset rendering
        if(mListeners != null && mListeners.size() > 0 && mListeners.get(0) != null && mListeners.get(0).getAppCont() != null) {
            // Clears the surface using the first listener's Context; skipped while no listener
            // with a Context is registered.
            render(null, mListeners.get(0).getAppCont());
        }

        // Forced resets leave mChannelStarted as it is, so they do not block the next unforced
        // reset.
        if(!bForce)
        	mChannelStarted = false;
    }

    // Clear start times
    public void beforeChannelChange() {
        if(true) {
            mLog.d("[beforeChannelChange] mPause"+mPause);
        }
        // During a pause the times are kept so output resumes at the same position.
        if(mPause == false) {
            mChannelStartTime = kINVALID_START_TIME;
            mStreamStartTime = kINVALID_START_TIME;
            mCurrentAudioPtsTime = kINVALID_START_TIME;
            mCurrentAudioPtsTimeChecker = kINVALID_START_TIME;
        }
    }

    public void onChannelChange() {
        mLog.d("TEXT ENGINE [onChannelChange] mPause"+mPause);

        if(!mPause) {
            // Milliseconds; the SubRip and MP4 threads compute their position as microseconds
            // elapsed since this moment.
            mChannelStartTime = System.currentTimeMillis() ;
            mStreamStartTime = kINVALID_START_TIME;
            mCurrentAudioPtsTime = kINVALID_START_TIME;
            mCurrentAudioPtsTimeChecker = kINVALID_START_TIME;

            if (true) {
                mLog.d("[onChannelChange][" + mChannelStartTime + "]");
            }
            // Lets the next unforced reset run.
            mChannelStarted = true;
        }
        // Any channel-change call ends the pause, even when it left the times alone.
        mPause = false;
    }

    public void onChannelStop(){
        mLog.d("TEXT ENGINE [onChannelStop]");
        // Hard WebVTT parser reset, unforced, so it also marks the channel stopped.
        reset(true, false);

        bSkipFirstReset = true;
        currentTrackIndex = -1;
    }

    public boolean getSkipFirstReset() {
        return bSkipFirstReset;
    }
    public void setSkipFirstReset(boolean bSkip) {
        bSkipFirstReset = bSkip;
    }

    public int getCurrentTrackIndex() {
        return currentTrackIndex;
    }
    public void setCurrentTrackIndex(int currentIndex) {
        currentTrackIndex = currentIndex;
    }
    
    //**************************************************************************
    //					registerListener
    //**************************************************************************
    /**
     * Registers ITextListener. Should be called before upper layer
     * is ready for feed delivery
     * @param listener object implementing ITextListener interface
     */
    public void registerListener(ITextListener listener) {
        if(true) {
            mLog.d("[text][WebvttEngine/WebvttSample][registerListener call]");
        }

        mListeners.add(listener);
        // One permit for each of the five threads waiting in run; the four output threads then
        // read the first listener's Context once and keep it.
        mListenerRegSem.release(5); // Release mutex for 5 threads
    }

    public void setmStreamStartTime(long ptsStartTime) {
        try {
            // mSSTLock serializes writers of the start time; the output threads read the field
            // without it.
            mSSTLock.acquire();
            if(true){
                mLog.d("[setmStreamStartTime streamStartTime received: "+ptsStartTime+"]");
            }
            mStreamStartTime = ptsStartTime;
            if(true){
                mLog.d("[setmStreamStartTime streamStartTime: "+ mStreamStartTime +"]");
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally{
            mSSTLock.release();
        }
    }

    private long mCurrentAudioPtsTime;
    private long mCurrentAudioAbsolutTime; // Absolute time in ms
    /**
     * Set time of current audio pts time, to synchronize subtitles with the audio
     * @param ptsTime
     */
    public void setCurrentAudioPtsTime(long ptsTime){

        // Zero means paused: the wall-clock anchor becomes 0, which makes the WebVTT and TTML
        // threads use a delta of 0 and hold the position at the last PTS; it returns without
        // taking the lock.
        if(ptsTime == 0) {
        	mLog.d("setCurrentAudioPtsTime ptsTime == 0");
        	mCurrentAudioAbsolutTime = 0;
            mPause = true;
            return;
        }

        try {
            mPause = false;
            mLog.d("[mCAPTLock pre lock]");
            // Holds mCAPTLock while the PTS and its wall-clock anchor are updated together.
            mCAPTLock.acquire();

            // Ptr to values
            long previousAudioPts = mCurrentAudioPtsTime;

            // New values
            mCurrentAudioPtsTime = ptsTime;
            // Anchor in ms; output threads add the time since it, times 1000, to the PTS. A
            // backward step or a forward step over 2,000,000 interrupts the WebVTT thread so it
            // recomputes the position instead of sleeping toward an old event: previous 10,000,000
            // and new 12,500,000 differ by 2,500,000 and trigger it.
            mCurrentAudioAbsolutTime = System.currentTimeMillis();

            // If we have backward play, or over 2s fwd play immediately start from new pos
            if(mCurrentAudioPtsTime - previousAudioPts < 0 || mCurrentAudioPtsTime - previousAudioPts > 2000*1000) {
                // interrupting for the threads to give control to new channel subtitles
                ((WebvttOutputThread)mWebvttOutputThread).interrupt();
                mLog.d("[Unlocking output thread]");
            }

            if(true){
                mLog.d("[setCurrentAudioPtsTime mCurrentAudioPtsTime: "+ mCurrentAudioPtsTime +"]");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally{
            mCAPTLock.release();
            mLog.d("[mCAPTLock after release]");
        }
    }

    private long mCurrentAudioPtsTimeChecker;

    public void feedData(byte [] src) throws InterruptedException {
        if(true){
            mLog.d("[text][feedData call][size: "+ src.length +"]");
        }

        // Empty samples are dropped before queuing.
        if(src.length == 0) {
            return;
        }

        // put blocks while the input queue already holds kMAX_TEXT_SUBTITLE_SAMPLES samples.
        mInputQueue.put(new ParsableByteArray(src));
    }

    //**************************************************************************
    //					setSurface
    //**************************************************************************
    /**
     * Odwaj ne treba ali to je ok - oslobodi mi druge treads da vide correct drugu povrsinu
     */
    public synchronized void setSurface(Surface surface) {
        if(true){
            mLog.d("[text][setting surface]");
        }

        // Releases the previous surface before replacing it; being synchronized with render, a
        // draw in progress finishes first.
        if(mSurface != null){
            mSurface.release();
        }
        mSurface = surface;
    }


    /**
     * Each call clears the whole surface to transparent and, for a non-null cue, draws it, so a
     * null cue just wipes the screen and a cue drawn by one call is wiped by the next; any
     * exception is logged and swallowed.
     */
    private synchronized void render(Cue cue,Context context){

        mLog.v(new StringBuilder().append("[text][render][surface = ").append(mSurface).append("]").toString());
        // A new painter is built from the given Context on each call.
        CuePainter subtitlePainter=new CuePainter(context);

        try{
            if (mSurface != null) {
                Canvas canvas;
                try {
                    // A null dirty rect locks the whole surface; on IllegalArgumentException it
                    // posts and then locks once more.
                    canvas = mSurface.lockCanvas(null);
                } catch (IllegalArgumentException e) {
                    mSurface.unlockCanvasAndPost(null);
                    canvas = mSurface.lockCanvas(null);
                }
                // PorterDuff CLEAR sets every pixel to transparent before anything is drawn.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                if(cue!=null){
                    if(isTtmlStyle){
                        // subtitleStyle comes from the last TTML global style seen; the draw area
                        // is the bitmap width by the bitmap height less 70.
                        subtitlePainter.draw(cue,false,false,subtitleStyle,45f,45f,0f,canvas,0,0,mBitmapWidth,mBitmapHeight-70);//todo make size rendering configurable
                    }else {
                        subtitlePainter.draw(cue,false,false,CaptionStyleCompat.DEFAULT,45f,45f,0f,canvas,0,0,mBitmapWidth,mBitmapHeight-70);//todo make size rendering configurable
                    }
                }
                // Posts the frame even when no cue was drawn, which is how a null cue shows an
                // empty layer.
                mSurface.unlockCanvasAndPost(canvas);
            }
        }catch (Exception e){
            mLog.e("[text][render]"+"Exception during render.");
        }
    }

    /**
     * Checks that the second 4-byte int, the box type, equals vttc; the read position is set back
     * to 0 on either outcome.
     */
    private boolean isMP4(ParsableByteArray input) {
        boolean tf = false;
        input.setPosition(0);
        if (input.bytesLeft() >= MP4_BOX_HEADER_SIZE) {
            input.readInt(); // box size
            int type = input.readInt();
            input.setPosition(0);
            if (type == TYPE_vttc) {
                tf = true;
            }
        }
        return tf;
    }
    /**
     * Runs parseStartTime on three header lines, one listing MPEGTS before LOCAL; the results are
     * discarded.
     */
    public static void main(String args[]) {
        String time1 = "X-TIMESTAMP-MAP=LOCAL:12:15:07.200,MPEGTS:5399640";
        String time2 = "X-TIMESTAMP-MAP=MPEGTS:2399025, LOCAL:22:10:05.100";
        String time3 = "X-TIMESTAMP-MAP=LOCAL:00:00:00.000,MPEGTS:53996402";

        parseStartTime(time1);
        parseStartTime(time2);
        parseStartTime(time3);
    }
    /**
     * Returns MPEGTS converted to microseconds minus LOCAL in microseconds, with a missing field
     * counting as 0; for main's third line LOCAL is 0 and 53996402 ticks at 90 kHz give 599960022.
     */
    private static long parseStartTime(String line) {
        // Both patterns start and end with .*, so the two fields may appear in either order; the
        // dot before the fraction matches any character.
        Pattern pLocal = Pattern.compile(".*LOCAL:(\\d+):(\\d+):(\\d+).(\\d+).*");
        Pattern pMpegts = Pattern.compile(".*MPEGTS:(\\d+).*");

        long lLocal = 0;
        long lMpegts = 0;

        // Calculate LOCAL
        Matcher mLocal = pLocal.matcher(line);
        if (mLocal.find()){
            long hours = Long.parseLong(mLocal.group(1));
            long minutes = Long.parseLong(mLocal.group(2));
            long seconds = Long.parseLong(mLocal.group(3));
            long millis = Long.parseLong(mLocal.group(4));

            long lHours =   hours*60*60;
            long lMinutes = minutes*60;
            long lSeconds = seconds;
            long lMillis =  millis;

            // Example: LOCAL:12:15:07.200 gives (43200 + 900 + 7) × 1000 + 200 = 44107200 ms, then
            // 44107200000 µs; the fraction digits are read as a whole number of milliseconds.
            lLocal = (lHours + lMinutes + lSeconds) * 1000 + lMillis;
            lLocal = lLocal * 1000;
        }
        // Calculate MPEGTS
        Matcher mMpegts = pMpegts.matcher(line);
        if (mMpegts.find()){
            lMpegts = Long.parseLong(mMpegts.group(1));
            // Multiplying before dividing keeps the sub-second part: 5399640 ticks become 59996000
            // µs.
            lMpegts = lMpegts * TextUtils.MICROS_PER_SECOND / 90000; //(This is Recalculate value, mpegts 90kHz conversion to us)
        }

        // Can be negative when LOCAL is larger, as with main's first line: 59996000 − 44107200000.
        long startTime = lMpegts - lLocal;

        return startTime;
    }

    private boolean isWebvtt(ParsableByteArray input) {
        boolean tf = false;
        // Skips a UTF-8 BOM when the first three bytes are EF BB BF, otherwise rewinds to 0; the
        // || stops reading at the first byte that does not match.
        input.setPosition(0);
        //check UTF-8 BOM
        if((input.readUnsignedByte() != 0xEF) || (input.readUnsignedByte() != 0xBB) || (input.readUnsignedByte() != 0xBF)){
            mLog.d("[input][webvtt][isWebvtt] Did not found UTF-8 BOM");
            input.setPosition(0);
        }else{
            mLog.d("[input][webvtt][isWebvtt] Skipped UTF-8 BOM");
        }

        // The check needs six bytes after any BOM, though only four are read as the type.
        if (input.bytesLeft() >= WEBVTT_BOX_HEADER_SIZE) {
            int type = input.readInt();
            input.setPosition(0);
            if (type == TYPE_webvtt) {
                tf = true;
                // The position was reset to 0, so the first readLine consumes the header line
                // (with any BOM) and the second reads the line that may carry X-TIMESTAMP-MAP.
                input.readLine();
                String tmp = input.readLine();
                input.setPosition(0);
                if (tmp != null && tmp.startsWith("X-TIMESTAMP-MAP")) {
                    // The stream start time comes from that header's MPEGTS and LOCAL values, in
                    // microseconds.
                    setmStreamStartTime(parseStartTime(tmp));
                }
            }
        }
        return tf;
    }

    /**
     * Same BOM handling as isWebvtt; a sample whose first four bytes after any BOM are the XML
     * declaration opener counts as TTML.
     */
    private boolean isTtml(ParsableByteArray input) {
        boolean tf = false;
        input.setPosition(0);
        //check UTF-8 BOM
        if((input.readUnsignedByte() != 0xEF) || (input.readUnsignedByte() != 0xBB) || (input.readUnsignedByte() != 0xBF)){
            mLog.d("[input][ttml][isTtml] Did not found UTF-8 BOM");
            input.setPosition(0);
        }else{
            mLog.d("[input][ttml][isTtml] Skipped UTF-8 BOM");
        }

        if (input.bytesLeft() >= TTML_BOX_HEADER_SIZE) {
            int type = input.readInt();
            mLog.d("[input][ttml][isTtml] boxType :"+type+" TYPE_ttml :"+TYPE_ttml);
            input.setPosition(0);
            // TTML detection pins the stream start time to 0, so the TTML position is the audio
            // PTS plus the elapsed delta.
            if (type == TYPE_ttml) {
                tf = true;
                //temporarily forcing set stream start time to 0
                setmStreamStartTime(0);
            }
        }
        return tf;
    }

    private boolean isSubRip(ParsableByteArray input) {
        // Reports every sample as SubRip, so it acts as the fallback after the other three checks.
        boolean tf = true;//todo improve
        return tf;
    }
    /**
     * Takes samples from the input queue in an endless loop: detects the format when needed,
     * rewinds the sample, parses it with the parser for mType and puts a non-null result on that
     * format's output queue; parser and interrupt errors are printed and the sample dropped.
     */
    private class InputThread extends Thread {
        @Override
        public  void run() {
            // Cleared when the thread starts; TTML style parsing turns it back on.
            isTtmlStyle=false;
            if (true) mLog.v("[text][waiting for context...]");
            try {
                // Takes one of the permits added by registerListener.
                mListenerRegSem.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (true) mLog.i("[text][context aquired]");

            while(true){
                ParsableByteArray sample = null;

                try {
                    // An interrupt while waiting just retries the take.
                    sample = mInputQueue.take();
                } catch (InterruptedException e) {
                    if (true) mLog.d("[input][take error]");
                    continue;
                }
                /* Detect subtitle item type */
                if(!mTypeDetected && isMP4(sample)) {
                    if (true) mLog.d("[input][mp4 webvtt detected]");
                    mType = TextSubtitleType.MP4;
                    mTypeDetected = true;
                }

                // Checks run in a fixed order and each only while no format is set, so an MP4
                // match wins over WebVTT and TTML.
                if(!mTypeDetected && isWebvtt(sample)) {
                    if (true) mLog.d("[input][webvtt detected]");
                    mType = TextSubtitleType.WEBVTT;
                    mTypeDetected = true;
                }

                if(!mTypeDetected && isTtml(sample)) {
                    if (true) mLog.d("[input][ttml detected]");
                    mType = TextSubtitleType.TTML;
                    mTypeDetected = true;
                }

                // With isSubRip returning true, any sample that matched none of the earlier checks
                // sets the format to SUBRIP until the next reset.
                if(!mTypeDetected && isSubRip(sample)) {
                    if (true) mLog.d("[input][sub rip detected]");
                    mType = TextSubtitleType.SUBRIP;
                    mTypeDetected = true;
                }

                if(!mTypeDetected){
                    if (true) mLog.w("[input][subtitle type not detected]");
                    continue;
                }

                /* Push in output queue */
                // set read position to 0
                sample.setPosition(0);

                // The detectors move the read position, hence the rewind above; the parsers
                // receive sample.data and its capacity.
                switch(mType) {
                    case MP4:
                        try {
                            // The last argument is false only when the buffer is exactly
                            // kMAX_SUMPLE_SIZE bytes; a null result is treated as an incomplete
                            // sample and nothing is queued.
                            Mp4WebvttSubtitle mp4Subtitle = mMp4Parser.parse(
                                    sample.data,
                                    sample.capacity(),
                                    sample.data.length == kMAX_SUMPLE_SIZE ? false : true);
                            if(null != mp4Subtitle) {
                                if (true) mLog.d("[input][mp4 webvtt parsed, sent to output queue]");
                                mOuputMP4Queue.put(mp4Subtitle);
                            } else {
                                if (true) mLog.d("[input][not enoguht bytes to complete parsing]");
                            }

                        } catch (ParserException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        break;

                    case WEBVTT:
                        try {
                            WebvttSubtitle webvttSubtitle = mWebvttParser.parse(
                                    sample.data,
                                    sample.capacity(),
                                    sample.data.length == kMAX_SUMPLE_SIZE ? false : true);

                            if(null != webvttSubtitle) {
                                if (true) mLog.d("[input][webvtt parsed, sent to output queue]");
                                mOuputWebvttQueue.put(webvttSubtitle);
                            } else {
                                if (true) mLog.d("[input][not enoguht bytes to complete parsing]");
                            }

                        } catch (ParserException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        break;

                    case SUBRIP:
                        try {
                            SubripSubtitle subripSubtitle = mSubripParser.parse(
                                    sample.data,
                                    sample.capacity(),
                                    sample.data.length == kMAX_SUMPLE_SIZE ? false : true);

                            if(null != subripSubtitle) {
                                if (true) mLog.d("[input][sub rip parsed, sent to output queue]");
                                mOuputSubripQueue.put(subripSubtitle);
                            } else {
                                if (true) mLog.d("[input][not enoguht bytes to complete parsing]");
                            }

                        } catch ( InterruptedException e) {
                            e.printStackTrace();
                        }
                        break;

                    case TTML:
                        try {
                            // strip the xml declaration before parsing
                            String xmlString=new String(sample.data, StandardCharsets.UTF_8);
                            // The declaration is removed from the decoded text and the rest
                            // re-encoded as UTF-8, so the length and the size check below use the
                            // stripped bytes.
                            xmlString=xmlString.replaceAll("\\<\\?xml(.+?)\\?\\>", "").trim();
                            mLog.d("[input][ttml][isTtml] :"+xmlString);
                            byte[] xmlBytes=xmlString.getBytes(StandardCharsets.UTF_8);

                            TtmlSubtitle ttmlSubtitle = mTtmlParser.parse(
                                    xmlBytes,
                                    xmlBytes.length,
                                    xmlBytes.length == kMAX_SUMPLE_SIZE ? false : true);

                            if(null != ttmlSubtitle) {
                                if (true) mLog.d("[input][ttml parsed, sent to output queue]");
                                // A parsed TTML subtitle zeroes the TTML thread's empty-pass
                                // counter, which restarts its periodic clear.
                                emptySubtitlesCounter=0;
                                //temporary implementation for styles
                                for (Map.Entry<String, TtmlStyle> entry : ttmlSubtitle.getGlobalStyles().entrySet()) {
                                    // Every global style overwrites subtitleStyle, so the last
                                    // entry the map yields decides the style.
                                    TtmlStyle ttmlStyle = entry.getValue();
                                    // A background equal to 0xffffffff is replaced by 0xff000000;
                                    // any other background value is passed through.
                                    if (ttmlStyle.getBackgroundColor() == 0xffffffff) {//todo parsing is awful, we sometimes can not know if transparent color is due to color is not available or if it is defined transparent
                                        subtitleStyle = new CaptionStyleCompat(0xffffffff, 0xff000000, 0, 0, 0xffffffff, null);//todo make parsing not breaking
                                    } else {
                                        subtitleStyle = new CaptionStyleCompat(0xffffffff, ttmlStyle.getBackgroundColor(), 0, 0, 0xffffffff, null);//todo make parsing not breaking
                                    }
                                    isTtmlStyle=true;
                                }
                                // put blocks while the TTML output queue is full.
                                mOuputTtmlQueue.put(ttmlSubtitle);
                            } else {
                                if (true) mLog.d("[input][not enoguht bytes to complete parsing]");
                            }

                        } catch ( InterruptedException e) {
                            e.printStackTrace();
                        } catch ( ParserException e) {
                            e.printStackTrace();
                        }
                }
            } //while end
        }
    }

    //**************************************************************************
    //					WebvttOutputThread
    //**************************************************************************
    private class WebvttOutputThread extends Thread {
        /**
         * Set by reset from another thread; run drops the merged subtitle at the top of its next
         * pass.
         */
        private boolean cleanOldCue = false;

        public WebvttOutputThread() {
            reset();
        }

        public void reset() {
            if (true) mLog.i("[text][setting cleanOldCue to true]");
            cleanOldCue = true;
        }

        /**
         * Returns all old cues plus each new cue whose start time matches no old cue; new cues are
         * not compared with each other. Example: old starts {0, 2000000} and new {2000000,
         * 4000000} give the two old cues plus the one at 4000000.
         */
        private List<WebvttCue> addNewCuesSkipDuplicates(List<WebvttCue> oldCues, List<WebvttCue> newCues) {
            List<WebvttCue> result = new ArrayList<>();

            result.addAll(oldCues);

            for(int nIndex = 0; nIndex < newCues.size(); nIndex++) {
                boolean bAdd = true;
                for(int mIndex = 0; mIndex < oldCues.size(); mIndex++) {
                    if(oldCues.get(mIndex).startTime == newCues.get(nIndex).startTime) {
                        bAdd = false;
                        if (true) mLog.i("[text][skipping subtitle duplicate old \n [" +oldCues.get(mIndex).text.toString() + " ] \n new [ " + newCues.get(nIndex).text.toString() + " ] ]");
                        break;
                    }
                }
                if(bAdd) {
                    result.add(newCues.get(nIndex));
                }
            }

            return result;
        }

        @Override
        public void run() {
            // Wait for context, before start parsing
            if (true) mLog.i("[text][waiting for context...]");
            try {
                mListenerRegSem.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (true) mLog.i("[text][context aquired]");
            // Context of the first listener, read once and used for every render in this thread.
            Context ctx = mListeners.get(0).getAppCont();
            WebvttSubtitle webvttSubtitle = null;
            while(true) {

                // Checked at the top of each pass, so after a reset the cues merged from the
                // previous stream are dropped.
                if(cleanOldCue){
                    if (true) mLog.i("[text][setting clean webvttSubtitle]");
                    webvttSubtitle = null;
                    cleanOldCue = false;
                }

                try {
                    // Drains only when both the stream start and the audio PTS are known;
                    // otherwise it sleeps 100 ms and starts the pass again.
                    if (mStreamStartTime != kINVALID_START_TIME && mCurrentAudioPtsTime != kINVALID_START_TIME) {
                        // Get first available subtitle from the queue
                        do {
                            // Waits up to one second for a subtitle, then keeps merging until the
                            // queue is empty, so one pass folds every queued subtitle into
                            // webvttSubtitle.
                            WebvttSubtitle tmpWebvttSubtitle = mOuputWebvttQueue.poll(1, TimeUnit.SECONDS);

                            // check if subtitle is parsed from the queue
                            if(null != tmpWebvttSubtitle) {
                                // This wil add every cue from new subtitle
                                if(null != webvttSubtitle) {
                                    List<WebvttCue> oldCuesList = webvttSubtitle.getCues();
                                    final List<WebvttCue> currentCueList = tmpWebvttSubtitle.getCues();
                                    tmpWebvttSubtitle = (WebvttSubtitle) null;
                                    final List<WebvttCue> data = addNewCuesSkipDuplicates( oldCuesList, currentCueList );
                                    webvttSubtitle = new WebvttSubtitle(data);
                                } else {
                                    webvttSubtitle = new WebvttSubtitle(tmpWebvttSubtitle.getCues());
                                    tmpWebvttSubtitle = (WebvttSubtitle) null;
                                }
                            }
                            if(mOuputWebvttQueue.peek() == null) {
                                break;
                            }
                        } while(true);

                        // Cleared after the drain so the cue loop below runs until the next reset.
                        webvttResetFlag = false;
                    } else {
                        Thread.sleep(100);
                        continue;
                    }
                } catch (InterruptedException e) {
                    // An interrupt from reset, hideSubtitlesLayer or a PTS jump lands here and
                    // falls through to the cue loop with whatever has been merged.
                    if (true) mLog.d("Interrupt sleep, probably for reset");
                }

                // Nothing merged yet: restart the pass without drawing.
                if(webvttSubtitle == null){
                    continue;
                }

                final int countEvents = webvttSubtitle.getEventTimeCount(); // We know this number now
                if (true) mLog.d("[output][events count: countEvents " + countEvents + "]");
                if(mChannelStartTime == kINVALID_START_TIME ) {
                    if(true)
                        mLog.w("Never should enter here: channel start time is invalid.");
                }
                // Starting at -1 makes the first computed index other than -1 count as a change
                // and clear the screen; the loop ends at the last event index or on reset.
                for(int nextCueIndex = -1; nextCueIndex < countEvents - 1 && webvttResetFlag == false; ) {

                    if (true) mLog.d("[output][events number nextCueIndex: " + nextCueIndex + "]");

                    try {
                        // If the times were invalidated mid-loop, continue re-tests the loop
                        // condition with the same index after a 100 ms wait.
                        if (mStreamStartTime != kINVALID_START_TIME && mCurrentAudioPtsTime != kINVALID_START_TIME) {
                            //nothing special, streams are set
                        } else {
                            // if stream times are not yet set, we waitno mCAPTLock
                            Thread.sleep(100);
                            continue;
                        }
                    } catch(InterruptedException e) {
                        if (true) mLog.d("Interrupt sleep, probably for reset");
                    }

                    if (true) mLog.d("[output][pts time: " + mCurrentAudioPtsTime + "]");
                    long currentPosition = 0;

                    // Fetch position change delta
                    long currentTime = (mCurrentAudioAbsolutTime != 0) ? System.currentTimeMillis() : 0;
                    // Milliseconds since the last PTS update, turned into microseconds; when the
                    // anchor is 0 (paused) currentTime is 0 too, so the delta is 0.
                    long delta = (currentTime - mCurrentAudioAbsolutTime) * 1000;

                    // Current position is media start time pts + elapsed time + delta
                    currentPosition = ( mCurrentAudioPtsTime - mStreamStartTime ) + delta;

                    mLog.i("[output] delta calc current time "+currentTime+" audio absolute "+mCurrentAudioAbsolutTime+" stream start "+mStreamStartTime);

                    // Get index for next cue to be displayed
                    int previousCueIndex = nextCueIndex;
                    // Example: PTS 10,000,000, stream start 4,000,000 and 250 ms since the last
                    // update give 6,250,000; the subtitle maps that position to the index of the
                    // event to wait for, or -1.
                    nextCueIndex = webvttSubtitle.getNextEventTimeIndex(currentPosition);

                    // If next index != previous index we can delete old text
                    if(previousCueIndex != nextCueIndex) {
                        // A changed index means the set of showing cues may have changed, so the
                        // screen is wiped before drawing.
                        render(null,ctx);
                    }

                    // -1 means no later event, so the loop ends and the screen is cleared below.
                    if (nextCueIndex == -1) {
                        if (true) mLog.i("[output][no more cues]");
                        break;
                    }

                    mLog.i("[output] current position "+currentPosition+" delta "+delta+" index "+nextCueIndex);

                    // Draws only while rendering is on and the layer visible; otherwise, on the
                    // step where either switch turns off, it clears once.
                    if(mCurrentRenderState && mCurrentLayerVisibleState) {
                        final List<Cue> cueList = webvttSubtitle.getCues(currentPosition);
                        if (cueList.size() == 0 ) {
                            if (true) mLog.v("[output][" + nextCueIndex + "][render empty screen]");
                            render(null,ctx);
                        } else {
                            // Each render call starts by clearing the surface before drawing its
                            // cue.
                            for (int index = 0; index < cueList.size(); index++) {
                                if (true) {
                                    CharSequence dbgCue = cueList.get(index).text;
                                    mLog.d("[output][" + nextCueIndex + "][render text]["+dbgCue.toString()
                                            + "][at time " + currentTime + "]");
                                }

                                // this will return after we calls Render method
                                render(cueList.get(index),ctx);
                            }
                        }
                    }
                    else if( (mPreviousRenderState == true && mCurrentRenderState == false) ||
                             (mPreviousLayerVisibleState == true && mCurrentLayerVisibleState == false) ){
                        render(null,ctx);
                    }
                    
                    // Remembered so the turn-off clear above runs once, not on every step.
                    mPreviousRenderState = mCurrentRenderState;
                    mPreviousLayerVisibleState = mCurrentLayerVisibleState;

                    mLog.i("[output] event time "+webvttSubtitle.getEventTime(nextCueIndex)+" next time "+currentPosition+" sleep "+(webvttSubtitle.getEventTime(nextCueIndex)-currentPosition));

                    try {
                        // Sleeps in ms until the next event; an interrupt ends the sleep early and
                        // the loop recomputes the position.
                        Thread.sleep((webvttSubtitle.getEventTime(nextCueIndex) - currentPosition) / 1000);
                    } catch (InterruptedException e) {
                        if (true) mLog.d("Interrupt sleep, probably for reset");
                    }

                    if (webvttResetFlag == true) {
                        break;
                    }
                } // Output section end
                mLog.i("[output] exited loop");
                // Leaving the cue loop by reset, end of cues or running past the last index wipes
                // the screen before the next drain.
                render(null,ctx);
            } // While end
        } // Run method end
    } // OutputThread Class END

    /**
     * Keeps a list of received TTML subtitles, picks the one whose event range covers the current
     * position and plays its cues until its events run out, a reset arrives or the position falls
     * back too far.
     */
    private class TtmlOutputThread extends Thread {
        private boolean cleanOldCue = false;
        /**
         * First event time of the last subtitle received; a new subtitle starting earlier than
         * this clears the list.
         */
        private long lastPresentationTime=0;

        public TtmlOutputThread() {
            reset();
        }

        public void reset() {
            if (true) mLog.i("[text][setting cleanOldCue to true]");
            cleanOldCue = true;
        }

        /**
         * Keeps subtitles whose last event time is at or after currentTime and drops those with no
         * events.
         */
        private List<TtmlSubtitle> removeOrphanSubtitles(List<TtmlSubtitle> subList,long currentTime){
            List<TtmlSubtitle> updatedList=new ArrayList<>();
            for(TtmlSubtitle subtitle:subList){
                final int subtitleEventTime = subtitle.getEventTimeCount();
                if(subtitleEventTime>0){
                    if(subtitle.getEventTime(subtitleEventTime-1)>=currentTime){
                        updatedList.add(subtitle);
                    }
                }
            }
            return updatedList;
        }

        /**
         * Returns the first subtitle with first event ≤ currentTime < last event and removes it
         * from the list; the break right after remove keeps the for-each from iterating the
         * changed list.
         */
        private TtmlSubtitle findCurrentSubtitle(List<TtmlSubtitle> subList,long currentTime){
            TtmlSubtitle currentSubtitle = null;
            for(TtmlSubtitle subtitle:subList) {
                final int subtitleEventTime = subtitle.getEventTimeCount();
                if(subtitleEventTime>0){
                    if(currentTime>=subtitle.getEventTime(0)){
                        if(currentTime< subtitle.getEventTime(subtitleEventTime-1)){
                            currentSubtitle  = subtitle;
                            subList.remove(subtitle);//todo optimize with iterator
                            break;
                        }
                    }
                }
            }
            return currentSubtitle;
        }

        @Override
        public void run() {
            // Owned by this thread alone; reset empties it through cleanOldCue.
            List<TtmlSubtitle> subtitleList=new ArrayList<>();
            // Wait for context, before start parsing
            if (true) mLog.i("[text][waiting for context...]");
            try {
                mListenerRegSem.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (true) mLog.i("[text][context aquired]");
            Context ctx = mListeners.get(0).getAppCont();
            TtmlSubtitle ttmlSubtitle = null;
            while(true) {

                if(cleanOldCue){
                    if (true) mLog.i("[text][setting clean ttmlSubtitle]");
                    subtitleList.clear();
                    ttmlSubtitle = null;
                    cleanOldCue = false;
                }

                try {
                    if (mStreamStartTime != kINVALID_START_TIME && mCurrentAudioPtsTime != kINVALID_START_TIME) {
                        // Get first available subtitle from the queue
                        do {
                            // A short poll; everything already queued is drained before a subtitle
                            // is chosen.
                            TtmlSubtitle tmpTtmlSubtitle = mOuputTtmlQueue.poll(10, TimeUnit.MILLISECONDS);//todo 10 ms is magic number since in case of mid subtitles there are more of them with different positions in same 10s section and if there are less than 10, it will not refresh subtitle

                            // check if subtitle is parsed from the queue
                            if(null != tmpTtmlSubtitle) {

                                if(tmpTtmlSubtitle.getEventTimeCount()>0 ){
                                    // A subtitle starting earlier than the previous one means the
                                    // timeline went back, so older entries are dropped.
                                    if(lastPresentationTime>tmpTtmlSubtitle.getEventTime(0)){
                                        subtitleList.clear();
                                    }
                                    lastPresentationTime=tmpTtmlSubtitle.getEventTime(0);
                                }
                                subtitleList.add(tmpTtmlSubtitle);
                            }

                            if(mOuputTtmlQueue.peek() == null) {
                                break;
                            }
                        } while(true);

                        //find subtitle which corresponds to current time
                        long checkOffset = (mCurrentAudioAbsolutTime != 0) ? System.currentTimeMillis() : 0;
                        // Same position formula as the WebVTT thread: PTS minus stream start plus
                        // microseconds since the last PTS update.
                        long checkDelta = (checkOffset - mCurrentAudioAbsolutTime) * 1000;
                        long timeToCompare = mCurrentAudioPtsTime - mStreamStartTime + checkDelta;

                        // Remove orphan subtitles from list.
                        subtitleList= removeOrphanSubtitles(subtitleList,timeToCompare);
                        // The chosen subtitle is taken out of the list, so a later pass will not
                        // pick it again.
                        ttmlSubtitle=findCurrentSubtitle(subtitleList,timeToCompare);

                        ttmlResetFlag = false;
                    } else {
                        Thread.sleep(100);
                        continue;
                    }
                } catch (InterruptedException e) {
                    if (true) mLog.d("Interrupt sleep, probably for reset");
                }

                // No subtitle covers the position: wait a second and count an empty pass.
                if(ttmlSubtitle == null) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        if (true) mLog.d("Interrupt sleep, probably for reset");
                    }

                    // Clears on the fourth empty pass in a row and then on every third: the
                    // counter reaches 3 by the fourth check, drops to 0 and is at 1 after the
                    // increment.
                    if(emptySubtitlesCounter>2) {
                        render(null, ctx);
                        emptySubtitlesCounter = 0;
                    }
                    emptySubtitlesCounter++;
                    continue;
                }

                final int countEvents = ttmlSubtitle.getEventTimeCount(); // We know this number now
                if(mChannelStartTime == kINVALID_START_TIME ) {
                    if(true)
                        mLog.w("Never should enter here: channel start time is invalid.");
                }
                // Latest position drawn; starts at 0 for each chosen subtitle.
                long lastCueTime=0L;
                for(int nextCueIndex = -1; nextCueIndex < countEvents - 1 && ttmlResetFlag == false; ) {
                    try {
                        if (mStreamStartTime != kINVALID_START_TIME && mCurrentAudioPtsTime != kINVALID_START_TIME) {
                            //nothing special, streams are set
                        } else {
                            // if stream times are not yet set, we waitno mCAPTLock
                            Thread.sleep(100);
                            continue;
                        }
                    } catch(InterruptedException e) {
                        if (true) mLog.d("Interrupt sleep, probably for reset");
                    }

                    long currentPosition = 0;

                    // Fetch position change delta
                    long currentTime = (mCurrentAudioAbsolutTime != 0) ? System.currentTimeMillis() : 0;
                    long delta = (currentTime - mCurrentAudioAbsolutTime) * 1000;

                    // Current position is media start time pts + elapsed time + delta
                    currentPosition = ( mCurrentAudioPtsTime - mStreamStartTime ) + delta;

                    // Hold the last cue time if position went back by less than the maximum delay
                    if(lastCueTime>currentPosition){
                        if (true) mLog.d("[output] previousCueTimeUs: "+lastCueTime+", nextCueTimeUs: "+currentPosition);
                        // If the position moved back by less than MAXIMUM_HOLD_DELAY_IN_US the old
                        // time is held, by that much or more the loop ends. Example: with
                        // lastCueTime 5,000,000 a position of 4,950,000 holds 5,000,000, while
                        // 4,900,000 ends the loop since 5,000,000 ≥ 5,000,000.
                        if(lastCueTime>=(currentPosition+MAXIMUM_HOLD_DELAY_IN_US)){
                            break;
                        }
                    }else {
                        lastCueTime=currentPosition;
                    }
                    // Get index for next cue to be displayed
                    int previousCueIndex=nextCueIndex;
                    // Index and cues are looked up at lastCueTime, not the raw position, so a
                    // small step back does not redraw earlier cues.
                    nextCueIndex = ttmlSubtitle.getNextEventTimeIndex(lastCueTime);

                    // Clears when moving from one real index to another, except while bitmap cues
                    // are showing.
                    if(previousCueIndex!=nextCueIndex&&previousCueIndex!=-1) {
                        if(!mBitmapSubtitle) {
                            render(null, ctx);//just update screen since position of the text is changing but text itself is not
                        }
                    }
                    if( nextCueIndex == -1) {//todo check index out of bounds
                        break;
                    }

                    mLog.i("[output] current position "+lastCueTime+" delta "+delta+" index "+nextCueIndex+"countEvents:"+countEvents);

                    mLog.i("[output] mCurrentRenderState "+mCurrentRenderState+" mCurrentLayerVisibleState "+mCurrentLayerVisibleState);

                    // Only the render switch gates drawing here; layer visibility is copied below
                    // but not tested.
                    if(mCurrentRenderState) {
                        final List<Cue> cueList = ttmlSubtitle.getCues(lastCueTime);
                        if (cueList.size() == 0) {//todo not happy when bitmap is canceled on listener show
                            if (true) mLog.v("[output][" + nextCueIndex + "][render empty screen]");
                            render(null,ctx);
                        } else {
                            for (int index = 0; index < cueList.size(); index++) {
                                Cue cue= cueList.get(index);
                                CharSequence dbgCue;
                                if (cue.text != null) {
                                    // A text cue marks the subtitle as text, so clears after the
                                    // loop and on index changes go ahead.
                                    mBitmapSubtitle = false;//todo to set mBitmapSubtitle to false here is bad practice
                                    dbgCue = cue.text;
                                    if (true) {
                                        mLog.d("[output][" + nextCueIndex + "][render text]["+dbgCue.toString()
                                                + "][at time " + currentTime + "]");
                                    }
                                }else if(cue.bitmap!=null) {
                                    // A bitmap cue suppresses those clears so the picture stays
                                    // until replaced.
                                    mBitmapSubtitle = true;
                                    if (true) {
                                        mLog.d("[output][" + nextCueIndex + "][render bitmap" + "]"
                                                + "[at time " + currentTime + "]");
                                    }
                                }

                                render(cue,ctx);
                            }
                        }
                    }
                    else if( mPreviousRenderState == true && mCurrentRenderState == false ){
                        render(null,ctx);
                    }

                    mPreviousRenderState = mCurrentRenderState;
                    mPreviousLayerVisibleState = mCurrentLayerVisibleState;

                    mLog.i("[output] event time "+ttmlSubtitle.getEventTime(nextCueIndex)+" next time "+lastCueTime+" sleep "+(ttmlSubtitle.getEventTime(nextCueIndex)-lastCueTime));

                    try {
                        // Sleeps until the next event, measured from lastCueTime.
                        Thread.sleep((ttmlSubtitle.getEventTime(nextCueIndex) - lastCueTime) / 1000);
                    } catch (InterruptedException e) {
                        if (true) mLog.d("Interrupt sleep, probably for reset");
                    }

                    if (ttmlResetFlag == true) {
                        break;
                    }
                } // Output section end
                // After the cue loop text is wiped, while a bitmap stays until something else
                // clears the screen.
                if(!mBitmapSubtitle) {
                    render(null, ctx);
                }
            } // While end
        } // Run method end
    } // OutputThread Class END


    //**************************************************************************
    //					Subrip
    //**************************************************************************
    private class SubripOutputThread extends Thread {
        /**
         * This thread keeps no state for reset to clear; it is stopped through subripResetFlag and
         * the interrupt sent by reset.
         */
        public SubripOutputThread() {
            reset();
        }

        public void reset() {
        }

        @Override
        public void run() {
            // Wait for context, before start parsing
            if (true) mLog.v("[output][waiting for context...]");
            try {
                mListenerRegSem.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (true) mLog.i("[output][context aquired]");
            // Context of the first listener, read once and used for every render here.
            Context ctx = mListeners.get(0).getAppCont();
            SubripSubtitle subripSubtitle = null;

            while(true) {
                // Get first available subtitle form the queue
                try {
                    // Blocks until a subtitle is queued, and taking one clears the reset flag. If
                    // the take is interrupted, the old subtitle stays in the variable, but the
                    // flag set by reset keeps the cue loop from running, so the thread goes back
                    // to take.
                    subripSubtitle = mOuputSubripQueue.take();
                    subripResetFlag = false;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // True only before the first subtitle has been taken.
                if(subripSubtitle == null){
                    // TODO: Find a subtitle to play from existing ones
                    continue;
                }

                final int countEvents = subripSubtitle.getEventTimeCount(); // We know this number now
                if (true) mLog.d("[output][events number countEvents: " + countEvents + "]");

                if(mChannelStartTime == kINVALID_START_TIME ) {
                    if(true)
                        mLog.w("[subrip][Never should enter here: channel start time is invalid.]");
                }

                for(int nextCueIndex = -1; nextCueIndex < countEvents - 1 && subripResetFlag == false; ) {

                    // Microseconds of wall-clock time since onChannelChange; the audio PTS is not
                    // used. Example: 3.5 s after the channel change gives 3,500,000.
                    long currentPosition = (System.currentTimeMillis() - mChannelStartTime) * 1000;

                    // -1 from the subtitle ends the loop; any other index is the event to sleep
                    // toward.
                    nextCueIndex = subripSubtitle.getNextEventTimeIndex(currentPosition);

                    if (nextCueIndex == -1) {
                        if (true) mLog.i("[output][subrip][no more cues]");
                        break;
                    }
                    if (true) {
                        mLog.d("[output][offset: " + ( currentPosition / 1000 / 1000 ) + "s][next cue index: " + nextCueIndex + "][in file pos: " + ( subripSubtitle.getEventTime(nextCueIndex) / 1000 / 1000 ) + "s]");
                    }
                    final List<Cue> cueList = subripSubtitle.getCues(currentPosition);
                    if (cueList.size() == 0 ) {
                        if (true) mLog.d("[output][" + nextCueIndex + "][subrip][render empty screen]");
                        render(null,ctx);
                    } else {
                        // Wipes first, then draws each due cue.
                        render(null,ctx);
                        for (int index = 0; index < cueList.size(); index++) {
                            if (true) {
                                CharSequence dbgCue = cueList.get(index).text;
                                mLog.d("[output][" + nextCueIndex + "][subrip][render text][" + dbgCue.toString() + "]");
                            }
                            render(cueList.get(index),ctx);
                        }
                    }
                    try {
                        // Microseconds to the next event divided by 1000 gives the sleep in ms;
                        // the log divides again to show seconds.
                        long timeToSleep = (subripSubtitle.getEventTime(nextCueIndex) - currentPosition) / 1000;
                        if (true) mLog.d("[output][subrip][sleep for: " + ( timeToSleep / 1000 ) + "s]");
                        Thread.sleep(timeToSleep);
                    } catch (InterruptedException e) {
                        if (true) mLog.d("[output][subrip][Interrupt sleep, probably for reset]");
                    }
                    if (subripResetFlag == true) {
                        break;
                    }
                } // Output section end
            } // While end
        } // Run method end
    } // OutputThread Class END

    //**************************************************************************
    //					MP4 (WebVTT as MP4)
    //**************************************************************************
    private class MP4OutputThread extends Thread {

        /**
         * Runs like the SubRip thread: reset has nothing to clear, take blocks, and the position
         * is wall-clock time since onChannelChange.
         */
        public MP4OutputThread() {
            reset();
        }

        public void reset() {
        }

        @Override
        public void run() {
            // Wait for context, before start parsins
            if (true) mLog.i("[text][waiting for context...]");
            try {
                mListenerRegSem.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (true) mLog.i("[text][context aquired]");
            // Context of the first listener, read once and used for every render here.
            Context ctx = mListeners.get(0).getAppCont();
            Mp4WebvttSubtitle mp4Subtitle = null;

            while(true) {
                // Get first available subtitle form the queue
                try {
                    // Taking a subtitle clears the reset flag; an interrupted take leaves the flag
                    // set by reset, so the cue loop is skipped and the thread takes again.
                    mp4Subtitle = mOuputMP4Queue.take();
                    mp4WebvttResetFlag = false;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(mp4Subtitle == null){
                    continue;
                }

                final int countEvents = mp4Subtitle.getEventTimeCount(); // We know this number now

                for(int nextCueIndex = -1; nextCueIndex < countEvents - 1 && mp4WebvttResetFlag == false; ) {

                    // Microseconds since onChannelChange, as in the SubRip thread.
                    long currentPosition = (System.currentTimeMillis() - mChannelStartTime) * 1000;

                    nextCueIndex = mp4Subtitle.getNextEventTimeIndex(currentPosition);
                    if (nextCueIndex == -1) {
                        if (true) mLog.i("[text][no more cues]");
                        break;
                    }
                    final List<Cue> cueList = mp4Subtitle.getCues(currentPosition);
                    // No wipe before drawing here, though each render call clears the surface
                    // first.
                    if (cueList.size() == 0 ) {
                        if (true) mLog.d("[" + nextCueIndex + "][render empty screen]");
                        render(null,ctx);
                    } else {
                        for (int index = 0; index < cueList.size(); index++) {
                            CharSequence dbgCue = cueList.get(index).text;
                            if (true) mLog.d("[" + nextCueIndex + "][render text][" + dbgCue.toString() + "]");
                            render(cueList.get(index),ctx);
                        }
                    }
                    try {
                        // Sleeps in ms until the next event; an interrupt from reset ends it early
                        // and the flag check below leaves the loop.
                        Thread.sleep((mp4Subtitle.getEventTime(nextCueIndex) - currentPosition) / 1000);
                    } catch (InterruptedException e) {
                        if (true) mLog.d("Interrupt sleep, probably for reset");
                    }
                    if (mp4WebvttResetFlag == true) {
                        break;
                    }
                } // Output section end
            } // While end
        } // Run method end
    } // OutputThread Class END

}
