/*
 * Shows and runs a draggable overlay badge. All of its state is kept in static fields, so every
 * caller shares a single badge. showBadge either builds the badge and a hidden close target as two
 * overlay windows or, outside debug mode, opens WicDialogActivity after a second. While the badge
 * is up, its touch listener drags it within the edge bounds, opens CallerIdActivity on a quick
 * tap, saves the last position to ClientConfig and snaps the badge to the nearer side with
 * animateToEdge. The home key, a drop at the bottom of the screen and the lockscreen poll all end
 * in removeWindowManagersAndViews, which clears badgeView so that showBadge can run again.
 */
package com.calldorado.android.search_dialog;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.calldorado.analytics.StatsReceiver;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.R;
import com.calldorado.android.ui.CallerIdActivity;
import com.calldorado.android.ui.wic.WicDialogActivity;
import com.calldorado.util.DeviceUtils;
import com.calldorado.util.PermissionUtils;

import java.util.Calendar;

public class SearchBadge
{

    public static ImageView            closeImage;

    public static HomeKeyWatcher       homeKeyWatcher;

    public static View                 badgeView;

    /**
     * This is the badge window's position. Dragging and animation change its x and y in place and
     * then push them with updateViewLayout.
     */
    public static WindowManager.LayoutParams  badgeParams;

    /**
     * These are the drag bounds for badgeParams.y; showBadge computes them, and the touch listener
     * clamps against them.
     */
    public static int topEdge;
    public static int bottomEdge;
    public static final String TAG = "Bzs";
    public static ImageView badgeImage;

    /**
     * These are the horizontal bounds for badgeParams.x; the drag clamps to them, and
     * animateToEdge moves toward them.
     */
    public static int leftEdge;
    public static int rightEdge;
    public static View closeView;
    /**
     * markOutsideCloseArea sets this flag.
     */
    public static boolean outsideCloseArea;
    public static boolean closeViewEnabled;
    public static WindowManager.LayoutParams closeViewParams;
    public static boolean badgeAttached;
    /**
     * Both window managers come from the activity's WINDOW_SERVICE; each one adds, updates and
     * removes only its own view.
     */
    public static WindowManager closeWindowManager;
    /**
     * This is the pixel distance for the next animateToEdge frame; each frame doubles it.
     */
    public static int animationStep;
    /**
     * detectQuit sets this when the badge is dropped in the bottom strip. While it is true,
     * animateToEdge does not start and any running loop stops.
     */
    public static boolean quitRequested;
    /**
     * This flag gates the lockscreen poll. stop clears it so that a pending check exits, and the
     * debug path of showBadge sets it again.
     */
    public static boolean lockscreenCheckEnabled = true;
    public static Handler lockscreenHandler;
    public static WindowManager badgeWindowManager;


    public static boolean isOutsideCloseArea(){
        return outsideCloseArea;

    }

    public static String getLogTag(){
        return TAG;
    }


    /**
     * The flag is cleared first, so any check already posted by scheduleLockscreenCheck returns at
     * its flag test instead of rescheduling. Both overlay windows are removed afterwards.
     */
    public static void stop(){

        lockscreenCheckEnabled = false;
        if (lockscreenHandler != null)
        {
            lockscreenHandler = null;
        }
        removeWindowManagersAndViews();
    }

    public static int getLeftEdge(){
        return leftEdge;
    }

    public static int getRightEdge(){
        return rightEdge;
    }


    /**
     * Checks the keyguard after tick ms on the calling thread's Looper, and again every 1000 ms
     * while the screen stays unlocked. Once the keyguard reports locked, stop removes the badge
     * and the polling ends. Below Jelly Bean the runnable does nothing, and the chain ends after
     * its first run.
     */
    public static void scheduleLockscreenCheck(final Context context, int tick) {
        CalldoradoLog.debug(TAG, "shouldRunLockscreenCheck = " + lockscreenCheckEnabled);
        if (!lockscreenCheckEnabled)
        {
            return;
        }

        // Each call replaces lockscreenHandler, so only the newest handler is referenced.
        lockscreenHandler = new Handler();
        lockscreenHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // The flag is checked again here because stop may have run after this runnable was
                // posted.
                if (context == null || !SearchBadge.isLockscreenCheckEnabled()){
                    CalldoradoLog.debug(TAG, "context is null, shouldRunLockscreenCheck = " + SearchBadge.isLockscreenCheckEnabled());
                    return;
                }
                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    if (keyguardManager == null){
                        CalldoradoLog.debug(TAG, "keyguardManager==null");
                        return;
                    }
                    boolean isLocked = keyguardManager.isKeyguardLocked();
                    CalldoradoLog.debug(TAG, "isLocked=" + isLocked);
                    if (isLocked){
                        stop();
                    }else{
                        scheduleLockscreenCheck(context, 1000);
                    }
                }
                
                
            }
        }, tick);


    }

    public static boolean isLockscreenCheckEnabled() {
        return lockscreenCheckEnabled;
    }

    /**
     * Takes an Activity because the saved-position branch reads the activity's display size and
     * its window manager.
     */
    public static void showBadge(final Activity context)
    {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();

        CalldoradoLog.debug(TAG, "SearchBadge.create()");
        // badgeView doubles as the "badge is showing" marker. Only removeWindowManagersAndViews
        // sets it back to null, so repeated calls add no second window.
        if (badgeView != null)
        {
            CalldoradoLog.debug(TAG, "wicRootView not null, returning");
            return;
        }
        // In debug mode the overlay needs permission to draw over other apps; without it nothing
        // is shown and no dialog is opened.
        if (clientConfig.isDebugMode() && !PermissionUtils.canDrawOverlays(context))
        {
            CalldoradoLog.debug(TAG, "no overlay permission, returning");
            return;
        }


        if (!CalldoradoApplication.getInstance(context).getClientConfig().isBadgeEnabled())
        {
            CalldoradoLog.debug(TAG, "disabled from server, returning");
            return;
        }


        // Only debug mode builds the overlay badge; the else branch starts the dialog activity
        // instead.
        if (clientConfig.isDebugMode())
        {
            StatsReceiver.broadcastStats(context, "aftercall_back_badge_shown", null);
            // ScreenUtils is initialised with this activity before its screen size is read for the
            // edges below.
            ScreenUtils.init(context);
            lockscreenCheckEnabled = true;

            // Pressing the home key fades the badge out, which in turn stops this watcher and
            // removes both windows.
            homeKeyWatcher = new HomeKeyWatcher(context);
            homeKeyWatcher.setHomeKeyListener(new HomeKeyWatcher.HomeKeyListener()
            {
                @Override
                public void onHomePressed()
                {
                    fadeOutBadge(context);
                }

            });
            homeKeyWatcher.startWatch();

            // badgeView is set before any window is added, so a second showBadge call returns
            // early from here on.
            badgeAttached = true;
            badgeView = new BadgeView(context);

            closeView = new CloseView(context);
            // The two images are found by the ids that CloseView and BadgeView give them.
            closeImage = (ImageView) closeView.findViewById(1004);
            badgeImage = (ImageView) badgeView.findViewById(1001);

            // The fade-in is attached with setAnimation, so it runs when the image is first drawn;
            // when it ends, pulseBadge starts the endless pulse.
            Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.cdo_fade_in);
            fadeIn.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {

                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    pulseBadge();
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }
            });

            badgeImage.setAnimation(fadeIn);

            final ClientConfig badgeConfig = CalldoradoApplication.getInstance(context).getClientConfig();

            // The view is not yet attached, so its width and height read 0 here. For a 1080 x 1920
            // screen the edges then come out as rightEdge 540, leftEdge -540, topEdge -960 and
            // bottomEdge 960.
            rightEdge = (ScreenUtils.getScreenWidth() / 2 - badgeView.getWidth() / 2);
            leftEdge = (ScreenUtils.getScreenWidth() / 2) - ScreenUtils.getScreenWidth() + (badgeView.getWidth() / 2);
            topEdge = ScreenUtils.getScreenHeight() / 2 - ScreenUtils.getScreenHeight() + badgeView.getHeight();
            bottomEdge = ScreenUtils.getScreenHeight() / 2 - badgeView.getHeight();

            CalldoradoLog.debug(TAG, "rightEdge = " + rightEdge + ",      leftEdge = " + leftEdge
                    + ",        topEdge = "
                    + topEdge + ",        bottomEdge = " + bottomEdge);

            float screenPosition;
            // -1 means no badge position has been stored yet
            if (badgeConfig.getConfidence() == -1)
            {
                CalldoradoLog.debug(TAG, "badgePosition = -1");
                // On the first run the badge starts at rightEdge, 120 dp above bottomEdge.
                badgeWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

                // FLAG_NOT_FOCUSABLE keeps the badge window from taking key input, so keys still
                // go to the windows beneath it.
                badgeParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        rightEdge,
                        bottomEdge - (context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, context.getResources().getDisplayMetrics())) : 0),
                        DeviceUtils.getOverlayWindowType(),
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);

            } else
            {
                // The stored raw Y from the last release is checked against a 120 dp strip at the
                // bottom of the display. For example, with height 1920 and density 2.0 the limit
                // is 1920 - 240 = 1680. A stored 1700 puts the badge back 120 dp above bottomEdge,
                // while any value up to 1680 restores the saved window y from getDisplayMode.
                screenPosition = badgeConfig.getConfidence();
                WindowManager wm = context.getWindowManager();
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                int maxY = size.y;

                CalldoradoLog.debug(TAG, "maxY = " + maxY);

                int closeAreaHeight = DeviceUtils.dpToPixelsCeil(120, context);
                CalldoradoLog.debug(TAG, "closeAreaHeight = " + closeAreaHeight);

                int closeAreaLimit = maxY - closeAreaHeight;
                CalldoradoLog.debug(TAG, "CloseareaLimit = " + closeAreaLimit);

                CalldoradoLog.debug(TAG, "currentY = " + screenPosition);
                boolean inCloseArea = screenPosition > closeAreaLimit;
                CalldoradoLog.debug(TAG, "inCloseArea " + inCloseArea);
                int badgePosition;

                if (inCloseArea)
                {
                    badgePosition = bottomEdge - (context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, context.getResources().getDisplayMetrics())) : 0);
                } else
                {
                    badgePosition = badgeConfig.getDisplayMode();
                }

                badgeWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                badgeParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        rightEdge,
                        badgePosition,
                        DeviceUtils.getOverlayWindowType(),
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);

            }

            // The badge window is added first. The close window follows at the bottom of the
            // screen and is hidden straight after being added.
            badgeWindowManager.addView(badgeView, badgeParams);


            closeWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // This constructor takes no x or y. FLAG_NOT_TOUCH_MODAL lets touches outside the
            // close window reach the windows behind it.
            closeViewParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    DeviceUtils.getOverlayWindowType(),
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);
            closeViewParams.gravity = Gravity.BOTTOM;

            closeWindowManager.addView(closeView, closeViewParams);
            closeWindowManager.updateViewLayout(closeView, closeViewParams);
            closeView.setVisibility(View.GONE);
            // Each gesture's drag state lives in these fields: the window position and raw screen
            // point at ACTION_DOWN, plus the time of the press.
            badgeImage.setOnTouchListener(new View.OnTouchListener()
            {
                private int startParamX;
                private int startParamY;
                private float downRawX;
                private float downRawY;
                private long downTime;

                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    int action = event.getAction();
                    long curTime;

                    switch (action)
                    {
                        case MotionEvent.ACTION_DOWN:
                            startParamX = getBadgeParams().x;
                            startParamY = getBadgeParams().y;
                            downRawX = event.getRawX();
                            downRawY = event.getRawY();
                            downTime = Calendar.getInstance().getTimeInMillis();

                            // On press, the close target is shown with its scale-in unless
                            // closeViewEnabled is set, in which case it is hidden.
                            if (isCloseViewEnabled())
                            {
                                if (closeView != null)
                                {
                                    closeView.setVisibility(View.GONE);
                                }
                            } else
                            {

                                showCloseView();
                            }
                            // A press above the bottom strip, one badge-image height tall, marks
                            // the badge as outside the close area.
                            if (event.getRawY() <= (ScreenUtils.getScreenHeight() - getBadgeImage().getHeight())){
                                markOutsideCloseArea();
                            }
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            // The new position is the position at press time plus the finger's raw
                            // travel, then clamped to the four edges. For example, starting at x
                            // 0, a drag of -100 px gives -100, while starting at 540 a drag of +50
                            // px is clamped back to rightEdge 540.
                            getBadgeParams().x = startParamX + (int) (event.getRawX() - downRawX);
                            getBadgeParams().y = startParamY + (int) (event.getRawY() - downRawY);
                            if (getBadgeParams().x > getRightEdge())
                            {
                                getBadgeParams().x = getRightEdge();
                            } else if (getBadgeParams().x < getLeftEdge())
                            {
                                getBadgeParams().x = getLeftEdge();
                            }

                            if (getBadgeParams().y < getTopEdge())
                            {
                                getBadgeParams().y = getTopEdge();
                            } else if (getBadgeParams().y > getBottomEdge())
                            {
                                getBadgeParams().y = getBottomEdge();
                            }

                            // Every move pushes the clamped params to the window at once.
                            badgeWindowManager.updateViewLayout(badgeView, getBadgeParams());

                            if (event.getRawY() >= (ScreenUtils.getScreenHeight() - getBadgeImage().getHeight()))
                            {
                                isOutsideCloseArea();
                            } else
                            {
                                markOutsideCloseArea();
                            }

                            return true;
                        case MotionEvent.ACTION_UP:
                            curTime = Calendar.getInstance().getTimeInMillis();
                            float upRawX = event.getRawX();
                            event.getRawY();

                            float xDifferenceFromDown = upRawX - downRawX;
                            // A release under 100 ms after the press counts as a tap. It logs a
                            // click, stops the home watcher, brings CallerIdActivity to the front
                            // and removes the badge; if any of that throws, the badge is still
                            // removed.
                            if (curTime - downTime < 100)
                            {
                                StatsReceiver.broadcastStats(context, "aftercall_back_badge_click", null);
                                try
                                {
                                    getHomeKeyWatcher().stopWatch();
                                    Intent i = new Intent(context, CallerIdActivity.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    context.startActivityIfNeeded(i, 0);
                                    stop();
                                } catch (Exception e)
                                {
                                    stop();
                                    e.printStackTrace();
                                }
                            }
                            // Releases under 200 ms with horizontal travel above or below 150 px
                            // also stop the watcher and remove the badge, and they return before
                            // the position is saved.
                            if (Math.abs(xDifferenceFromDown) > 150
                                    && curTime - downTime < 200)
                            {
                                stopWatchingHomeButton();
                                stop();
                                return true;
                            } else if (Math.abs(xDifferenceFromDown) < 150
                                    && curTime - downTime < 200)
                            {
                                stopWatchingHomeButton();
                                stop();
                                return true;
                            }

                            // The raw Y is passed to setConfidence and the window y to
                            // setDisplayMode; showBadge reads both back as the saved position on
                            // its next run.
                            badgeConfig.setConfidence(event.getRawY());
                            badgeConfig.setDisplayMode(getBadgeParams().y);


                            // While closeViewEnabled is unset, detectQuit uses the release Y to
                            // decide whether the drop landed in the bottom strip. If it did, both
                            // windows are removed and quitRequested blocks the snap animation.
                            if (!isCloseViewEnabled())
                            {
                                event.getRawX();

                                detectQuit((int) event.getRawY());
                                if (closeView != null)
                                {

                                    closeView.setVisibility(View.VISIBLE);
                                }
                            }
                            // The close target ends up hidden after every release that reaches
                            // this point.
                            if (closeView != null)
                            {
                                closeView.setVisibility(View.GONE);
                            }

                            if (event.getRawY() <= (ScreenUtils.getScreenHeight() - getBadgeImage().getHeight()))
                            {

                                markOutsideCloseArea();
                            }

                            // The badge snaps to the side where the finger was lifted; a release
                            // exactly at the midpoint goes right.
                            int middleX = ScreenUtils.getScreenWidth() / 2;

                            if (middleX <= (int) event.getRawX())
                            {
                                CalldoradoLog.debug(TAG, "ACTION UP - RUN RIGHT");
                                animateToEdge(context, false);
                            } else if (middleX > (int) event.getRawX())
                            {
                                CalldoradoLog.debug(TAG, "ACTION UP - RUN LEFT");
                                animateToEdge(context, true);
                            }
                            return true;


                    }
                    return false;
                }

            });
        } else
        {
            // Outside debug mode the badge is shown as WicDialogActivity, started 1000 ms later as
            // a new task with the extra isBadge set to true.
            new Handler().postDelayed(new Runnable()
            {

                @Override
                public void run()
                {
                    Intent intent = new Intent(context, WicDialogActivity.class);
                    intent.putExtra("isBadge", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            }, 1000);

        }
    }

    public static WindowManager getBadgeWindowManager() {
        return badgeWindowManager;
    }

    /**
     * Stores the new step and returns it.
     */
    public static int setAnimationStep(int ras){
        animationStep = ras;
        return animationStep;
    }

    public static boolean isCloseViewEnabled() {
        return closeViewEnabled;
    }

    /**
     * Sets the flag and always returns true.
     */
    public static boolean markOutsideCloseArea() {
        outsideCloseArea = true;
        return true;
    }

    /**
     * Makes the close window visible, then scales its image from 0 to full size over 300 ms around
     * its horizontal centre and bottom edge. closeView and closeImage must already be set by
     * showBadge.
     */
    public static void showCloseView() {
        closeView.setVisibility(View.VISIBLE);
        ScaleAnimation anim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF,
                .5f, Animation.RELATIVE_TO_SELF, 1);
        anim.setDuration(300);
        closeImage.startAnimation(anim);
    }

    public static HomeKeyWatcher getHomeKeyWatcher() {
        return homeKeyWatcher;
    }


    /**
     * Runs an endless pulse between 100% and 90% scale about the image centre, reversing on each
     * cycle. The later setDuration call leaves each half-cycle at 500 ms. Nothing happens if there
     * is no badge image.
     */
    public static void pulseBadge()
    {
        if (badgeImage != null)
        {
            CalldoradoLog.debug(TAG, "wicPulseAnimation shouldAnimate=true");

            ScaleAnimation pulseAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF,
                    .5f, Animation.RELATIVE_TO_SELF, .5f);
            pulseAnimation.setDuration(300);
            pulseAnimation.setDuration(500);
            pulseAnimation.setRepeatCount(Animation.INFINITE);
            pulseAnimation.setRepeatMode(Animation.REVERSE);
            pulseAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

            badgeImage.startAnimation(pulseAnimation);
        }
    }


    public static int getTopEdge(){
        return topEdge;
    }

    public static int getBottomEdge(){
        return bottomEdge;
    }

    public static boolean isQuitRequested() {
        return quitRequested;
    }


    /**
     * Moves the badge toward leftEdge or rightEdge with a runnable posted every 16 ms; each frame
     * shifts x by animationStep and then doubles the step. The step starts at 1 dp, so at density
     * 3.0 the moves are 3, 6, 12, 24, 48, 96, 192 and 384 px, for 765 px after eight frames,
     * enough to go from 0 past -540. Nothing runs if there is no badge or a quit was requested.
     */
    public static void animateToEdge(final Context context, final boolean toLeft)
    {

        if (badgeView == null || badgeImage == null)
        {
            return;
        }
        if (!isQuitRequested())
        {
            CalldoradoLog.debug(TAG, "Animating to left edge " + toLeft + ", windowParams.x=" + badgeParams.x);
            final Handler handler = new Handler();
            animationStep = context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics())) : 0;

            if (toLeft)
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {

                        if (getBadgeParams().x > getLeftEdge() && !isQuitRequested())
                        {
                            CalldoradoLog.debug(getLogTag(), "AnimationStepSize=" + getAnimationStep());
                            getBadgeParams().x = getBadgeParams().x - getAnimationStep();
                            setAnimationStep(getAnimationStep() * 2);

                            // If the badge was removed during the animation, no further frame is
                            // posted and the loop ends.
                            if (badgeView != null)
                            {
                                getBadgeWindowManager().updateViewLayout(badgeView, getBadgeParams());
                                handler.postDelayed(this, 16);
                            }
                        } else
                        {
                            // When the edge is reached the step is set to 15 dp; the next
                            // animateToEdge call sets it back to 1 dp before moving.
                            setAnimationStep(context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics())) : 0);
                        }
                    }
                }, 16);
            } else
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (getBadgeParams().x < getRightEdge() && !isQuitRequested())
                        {
                            getBadgeParams().x = getBadgeParams().x + getAnimationStep();
                            setAnimationStep(getAnimationStep() * 2);

                            if (badgeView != null)
                            {
                                getBadgeWindowManager().updateViewLayout(badgeView, getBadgeParams());
                                handler.postDelayed(this, 16);
                            }

                        } else
                        {
                            setAnimationStep(context != null ? (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics())) : 0);
                        }
                    }
                }, 16);
            }
        }
    }

    public static ImageView getBadgeImage() {
        return badgeImage;
    }

    public static int getAnimationStep(){
        return animationStep;
    }

    /**
     * Removes each window at once with removeViewImmediate. WindowManager throws
     * IllegalArgumentException for a view that is not attached; that exception and any other are
     * logged instead of propagated.
     */
    public static void removeWindowManagersAndViews() {
        CalldoradoLog.debug(TAG, "removeWindowManagersAndViews()");

        if (badgeView != null)
        {
            try
            {
                badgeWindowManager.removeViewImmediate(badgeView);
                badgeAttached = false;
            } catch (IllegalArgumentException i)
            {
                CalldoradoLog.logException(TAG, "IllegalArgumentException", i);
            } catch (Exception e)
            {

                CalldoradoLog.logException(TAG, "Exception", e);
            }
        }

        if (closeView != null)
        {
            try
            {

                closeWindowManager.removeViewImmediate(closeView);
            } catch (IllegalArgumentException i)
            {
                CalldoradoLog.logException(TAG, "IllegalArgumentException", i);
            } catch (Exception e)
            {

                CalldoradoLog.logException(TAG, "Exception", e);
            }
        }

        // Both references are cleared even if removal failed, so showBadge can build a new badge.
        badgeView = null;
        closeView = null;

    }

    /**
     * A release Y above the line at screen height minus the badge image height clears
     * quitRequested. A Y on or below that line sets it and removes both windows; for example, with
     * height 1920 and a 150 px image, any Y of 1770 or more quits.
     */
    public static void detectQuit(int y)
    {
        CalldoradoLog.debug(TAG, "detectQuit()");
        if (y < (ScreenUtils.getScreenHeight() - badgeImage.getHeight()))
        {
            quitRequested = false;
            return;
        }

        quitRequested = true;
        SearchBadge.removeWindowManagersAndViews();
    }

    /**
     * Exceptions from stopping the watcher are printed and swallowed, so callers still go on to
     * remove the badge.
     */
    public static void stopWatchingHomeButton(){
        CalldoradoLog.debug(TAG, "stopWatchingHomeButton()");

        try
        {
            if (homeKeyWatcher != null)
            {
                homeKeyWatcher.stopWatch();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static WindowManager.LayoutParams getBadgeParams() {
        return badgeParams;
    }

    /**
     * Attaches the fade-out to the badge image; when it ends, the home watcher is stopped and the
     * badge removed. badgeImage must already be set, which showBadge does before it registers the
     * home-key listener that calls this method.
     */
    public static void fadeOutBadge(Context context)
    {
        Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.cdo_fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                SearchBadge.stopWatchingHomeButton();
                SearchBadge.stop();
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
        badgeImage.setAnimation(fadeOut);


    }
}
