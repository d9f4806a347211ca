/*
 * Shows a splash screen and prepares the app database through DBManager.createDataBase. It then
 * opens DashBoardActivity after a fixed two-second pause on a background thread and finishes
 * itself.
 */
package com.garvalix.bengalitranslation.bestinapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;

import com.garvalix.bengalitranslation.bestinapp.DataBaseManager.DBManager;

import java.io.IOException;

public class Splash_Activity extends AppCompatActivity
{
    private DBManager dbManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        dbManager=new DBManager(Splash_Activity.this);
        try
        {
            // createDataBase runs on the main thread before the timer starts, so the two-second
            // wait begins only after it returns. An IOException only has its stack trace printed,
            // and the splash still moves on.
            dbManager.createDataBase();
            Log.e("database","successfully created");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        Thread splashTread=new Thread() {
            @Override
            public void run() {
                try
                {
                    sleep(2000);


                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    // Placed in finally, so the dashboard still opens if the sleep is interrupted.
                    Intent intent=new Intent(Splash_Activity.this,DashBoardActivity.class);
                    startActivity(intent);
                    finish();
                }

            }

            
        };
    splashTread.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes Back, so the user cannot leave the splash screen before the
        // handoff.
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
