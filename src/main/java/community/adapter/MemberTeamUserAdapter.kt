package community.adapter

/**
 * The member avatars of a game team card (home/GameTeamAdapter): the rows of TeamMemberAdapter,
 * with the full member total set through setMemberCount.
 */
class MemberTeamUserAdapter : TeamMemberAdapter() {
    @JvmName("updateMemberCount")
    fun setMemberCount(count: Int) {
        memberCount = count
    }
}
