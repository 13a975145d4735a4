/*
 * An empty implementation of the reward view interface.
 */
package com.ixlarex.huayu.reward.mvp;

import com.ixlarex.huayu.reward.contract.RewardContract;

public class RewardView implements RewardContract.IRewardView {
}
