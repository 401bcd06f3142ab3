package com.mix.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

//Runs the example app under Robolectric, the Android host here: mvn -q test -Dtest=ExampleRun
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so onCreate starts the
        // network and the loads.
        Robolectric.buildActivity(ExampleActivity.class).setup();
        //long enough for the splash to count down and the video to end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    }
}
