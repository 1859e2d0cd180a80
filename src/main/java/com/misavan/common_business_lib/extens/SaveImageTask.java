/*
 * Worker-thread body that calls saveImage on the fragment reached through its owning click
 * listener.
 */
package com.misavan.common_business_lib.extens;

class SaveImageTask implements Runnable {
    final SaveImageClickListener owner;

    SaveImageTask(SaveImageClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.fragment.saveImage();
    }
}
